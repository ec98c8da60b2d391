package eu.velrerio.capod.pods.core.apple.aap.protocol

/**
 * A setting the earbuds report over the AAP link; [eu.velrerio.capod.pods.core.apple.aap.AapPodState]
 * keeps the latest one of each type.
 */
sealed interface AapSetting {
    data class AncMode(val current: Value) : AapSetting {
        enum class Value {
            OFF,
            ON,
            TRANSPARENCY,
            ADAPTIVE,
        }
    }

    data class EarDetection(val primaryInEar: Boolean, val secondaryInEar: Boolean) : AapSetting {
        val isEitherPodInEar: Boolean
            get() = primaryInEar || secondaryInEar
    }

    data class AllowOffOption(val enabled: Boolean) : AapSetting

    /**
     * [mask] holds one bit per listening mode in the cycle; bit 0 is Off.
     */
    data class ListeningModeCycle(val mask: Int) : AapSetting

    data class EndCallMuteMic(val muteMic: MuteMicMode, val endCall: EndCallMode) : AapSetting {
        enum class MuteMicMode {
            SINGLE_PRESS,
            DOUBLE_PRESS,
        }

        enum class EndCallMode {
            SINGLE_PRESS,
            DOUBLE_PRESS,
        }
    }
}
