/*
 * A zero-argument click handler that passes one fixed pair of press modes to onSelect each time it
 * is invoked. The pair depends only on classId and never on the device's current setting, so
 * clicking the option that is already selected sends the same pair again.
 */
package eu.velrerio.capod.main.ui.presscontrols

import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

// classId 0 selects option A (double press mutes), any other value option B (single press mutes).
class CallControlOptionClick(
    val classId: Int,
    val onSelect: Function2<AapSetting.EndCallMuteMic.MuteMicMode, AapSetting.EndCallMuteMic.EndCallMode, Unit>
) : Function0<Unit> {

    /**
     * classId 0 sends DOUBLE_PRESS for mute and SINGLE_PRESS for end call, and any other value
     * swaps them. The two actions therefore never share the same press.
     */
    override fun invoke() {
        when (classId) {
            0 -> onSelect.invoke(
                AapSetting.EndCallMuteMic.MuteMicMode.DOUBLE_PRESS,
                AapSetting.EndCallMuteMic.EndCallMode.SINGLE_PRESS
            )
            else -> onSelect.invoke(
                AapSetting.EndCallMuteMic.MuteMicMode.SINGLE_PRESS,
                AapSetting.EndCallMuteMic.EndCallMode.DOUBLE_PRESS
            )
        }
    }
}
