package eu.velrerio.capod.pods.core.apple.aap.protocol

/*
 * The AAP packets on the L2CAP link. Each starts with its 16-bit little-endian packet type (0
 * connect, 1 connect response, 2 disconnect, 3 disconnect response, 4 message) and service (4);
 * a message goes on with its 16-bit little-endian command type and payload. Settings are command
 * type 0x0009 with the payload [setting id, value, 0, 0, 0]; ear detection is command type 0x0006
 * with one byte per pod, 0 while in the ear.
 */

const val AAP_SERVICE = 4
const val COMMAND_SETTING = 0x0009
const val COMMAND_EAR_DETECTION = 0x0006
const val SETTING_ANC_MODE = 0x0D
const val SETTING_LISTENING_MODE_CYCLE = 0x1A
const val SETTING_ALLOW_OFF = 0x34
const val SETTING_END_CALL_MUTE_MIC = 0x24

/** Values of [SETTING_END_CALL_MUTE_MIC]: which press mutes the microphone; the other ends calls. */
const val MUTE_MIC_SINGLE_PRESS = 0x22
const val MUTE_MIC_DOUBLE_PRESS = 0x23

private fun ByteArray.u16(at: Int): Int = (this[at].toInt() and 0xFF) or ((this[at + 1].toInt() and 0xFF) shl 8)

private fun u16(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte())

fun decodeAapPacket(raw: ByteArray): AapPacket {
    if (raw.size < 4) return `AapPacket$Unknown`(-1, raw)
    val service = raw.u16(2)
    return when (val type = raw.u16(0)) {
        0 -> `AapPacket$Connect`(service, raw.copyOfRange(4, raw.size))
        1 -> {
            val fields = raw.copyOf(18)
            var features = 0L
            for (i in 0 until 8) features = features or ((fields[10 + i].toLong() and 0xFF) shl (8 * i))
            `AapPacket$ConnectResponse`(fields.u16(4), fields.u16(6), fields.u16(8), features, raw)
        }
        2 -> `AapPacket$Disconnect`(raw, service, raw.copyOf(6).u16(4))
        3 -> `AapPacket$DisconnectResponse`(service, raw)
        4 -> if (raw.size < 6) `AapPacket$Unknown`(type, raw) else `AapPacket$Message`(raw, raw.u16(4), raw.copyOfRange(6, raw.size))
        else -> `AapPacket$Unknown`(type, raw)
    }
}

fun encodeConnect(): ByteArray = u16(0) + u16(AAP_SERVICE) + u16(1) + u16(2) + ByteArray(8)

fun encodeMessage(commandType: Int, payload: ByteArray): ByteArray = u16(4) + u16(AAP_SERVICE) + u16(commandType) + payload

fun encodeSetting(id: Int, value: Int): ByteArray = encodeMessage(COMMAND_SETTING, byteArrayOf(id.toByte(), value.toByte(), 0, 0, 0))

fun AapCommand.encode(): ByteArray = when (this) {
    is AapCommand.SetAncMode -> encodeSetting(SETTING_ANC_MODE, mode.ordinal + 1)
    is AapCommand.SetListeningModeCycle -> encodeSetting(SETTING_LISTENING_MODE_CYCLE, mask)
    is AapCommand.SetAllowOffOption -> encodeSetting(SETTING_ALLOW_OFF, if (enabled) 1 else 2)
    is AapCommand.SetEndCallMuteMic -> encodeSetting(
        SETTING_END_CALL_MUTE_MIC,
        if (muteMic == AapSetting.EndCallMuteMic.MuteMicMode.SINGLE_PRESS) MUTE_MIC_SINGLE_PRESS else MUTE_MIC_DOUBLE_PRESS,
    )
}

/** The setting a command changes, to tell when the device reported it. */
val AapCommand.settingType: kotlin.reflect.KClass<out AapSetting>
    get() = when (this) {
        is AapCommand.SetAncMode -> AapSetting.AncMode::class
        is AapCommand.SetListeningModeCycle -> AapSetting.ListeningModeCycle::class
        is AapCommand.SetAllowOffOption -> AapSetting.AllowOffOption::class
        is AapCommand.SetEndCallMuteMic -> AapSetting.EndCallMuteMic::class
    }

/** The setting a message reports, or null for anything else. */
fun `AapPacket$Message`.toSetting(): AapSetting? = when {
    commandType == COMMAND_EAR_DETECTION && payload.size >= 2 ->
        AapSetting.EarDetection(primaryInEar = payload[0].toInt() == 0, secondaryInEar = payload[1].toInt() == 0)
    commandType != COMMAND_SETTING || payload.size < 2 -> null
    else -> {
        val value = payload[1].toInt() and 0xFF
        when (payload[0].toInt() and 0xFF) {
            SETTING_ANC_MODE -> AapSetting.AncMode.Value.entries.getOrNull(value - 1)?.let { AapSetting.AncMode(it) }
            SETTING_LISTENING_MODE_CYCLE -> AapSetting.ListeningModeCycle(value)
            SETTING_ALLOW_OFF -> AapSetting.AllowOffOption(value == 1)
            SETTING_END_CALL_MUTE_MIC -> when (value) {
                MUTE_MIC_SINGLE_PRESS -> AapSetting.EndCallMuteMic(
                    AapSetting.EndCallMuteMic.MuteMicMode.SINGLE_PRESS, AapSetting.EndCallMuteMic.EndCallMode.DOUBLE_PRESS,
                )
                MUTE_MIC_DOUBLE_PRESS -> AapSetting.EndCallMuteMic(
                    AapSetting.EndCallMuteMic.MuteMicMode.DOUBLE_PRESS, AapSetting.EndCallMuteMic.EndCallMode.SINGLE_PRESS,
                )
                else -> null
            }
            else -> null
        }
    }
}
