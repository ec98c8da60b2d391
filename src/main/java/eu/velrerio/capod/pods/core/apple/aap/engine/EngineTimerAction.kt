package eu.velrerio.capod.pods.core.apple.aap.engine

/**
 * What the engine asks of its timers: start one to fire after [Start.delayMs], or cancel it.
 */
sealed interface EngineTimerAction {
    val key: EngineTimerKey

    data class Start(override val key: EngineTimerKey, val delayMs: Long) : EngineTimerAction

    data class Cancel(override val key: EngineTimerKey) : EngineTimerAction
}
