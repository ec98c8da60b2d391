package eu.velrerio.capod.pods.core.apple.aap.engine

sealed interface EngineTimerKey {
    data object AllowOffInference : EngineTimerKey
}
