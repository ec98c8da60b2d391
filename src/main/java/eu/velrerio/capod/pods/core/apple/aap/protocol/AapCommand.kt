package eu.velrerio.capod.pods.core.apple.aap.protocol

/**
 * A command sent to the earbuds over the AAP link.
 */
sealed interface AapCommand {
    data class SetAllowOffOption(val enabled: Boolean) : AapCommand

    /**
     * [mask] holds one bit per listening mode in the cycle; bit 0 is Off.
     */
    data class SetListeningModeCycle(val mask: Int) : AapCommand

    data class SetAncMode(val mode: AapSetting.AncMode.Value) : AapCommand

    data class SetEndCallMuteMic(
        val muteMic: AapSetting.EndCallMuteMic.MuteMicMode,
        val endCall: AapSetting.EndCallMuteMic.EndCallMode,
    ) : AapCommand
}
