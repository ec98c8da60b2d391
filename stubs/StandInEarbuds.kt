/*
 * Stand-in for the earbuds, a device that cannot be had here: a pair of pods and their case that
 * advertise their state over Bluetooth LE, played on Robolectric's shadow LE scanner. The app reaches
 * it only through Android's Bluetooth API: each advertisement goes to the scans the app started.
 */
package stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

/**
 * Two pods and a case of the model with [modelId]. Batteries are percent, null when unknown. Each
 * pod advertises from its own resolvable private address made with [identityKey] (a random static
 * address without one); the exact batteries go encrypted with [encryptionKey] (random bytes without
 * one, which no app key opens).
 */
class StandInEarbuds(
    var modelId: Int,
    private val identityKey: ByteArray? = null,
    private val encryptionKey: ByteArray? = null,
) {
    var batteryLeft: Int? = 80
    var batteryRight: Int? = 70
    var batteryCase: Int? = 50
    var isLeftCharging = false
    var isRightCharging = false
    var isCaseCharging = false
    var isLeftInEar = false
    var isRightInEar = false
    var isLidOpen = true
    var rssi = -50

    private val leftAddress = newAddress()
    private val rightAddress = newAddress()

    /** One advertisement from each pod; each pod names itself the primary one. */
    fun advertise() {
        advertise(leftAddress, rssi, message(leftIsPrimary = true))
        advertise(rightAddress, rssi, message(leftIsPrimary = false))
    }

    /** The proximity-pairing message one pod sends: type 0x07, 25 bytes. */
    fun message(leftIsPrimary: Boolean): ByteArray {
        val (primary, secondary) = if (leftIsPrimary) batteryLeft to batteryRight else batteryRight to batteryLeft
        val (primaryCharging, secondaryCharging) =
            if (leftIsPrimary) isLeftCharging to isRightCharging else isRightCharging to isLeftCharging
        val (primaryInEar, secondaryInEar) = if (leftIsPrimary) isLeftInEar to isRightInEar else isRightInEar to isLeftInEar
        var status = 0
        if (leftIsPrimary) status = status or 0x20
        if (primaryInEar) status = status or 0x02
        if (secondaryInEar) status = status or 0x08
        var flags = 0
        if (primaryCharging) flags = flags or 0x1
        if (secondaryCharging) flags = flags or 0x2
        if (isCaseCharging) flags = flags or 0x4
        val body = byteArrayOf(
            0x01, (modelId shr 8).toByte(), modelId.toByte(), status.toByte(),
            (nibble(secondary) shl 4 or nibble(primary)).toByte(),
            (flags shl 4 or nibble(batteryCase)).toByte(),
            (if (isLidOpen) 0x00 else 0x08).toByte(), 0x02, 0x00,
        ) + encryptedBlock(primary, secondary)
        return byteArrayOf(0x07, body.size.toByte()) + body
    }

    private fun nibble(percent: Int?): Int = percent?.let { it / 10 } ?: 15

    private fun encryptedBlock(primary: Int?, secondary: Int?): ByteArray {
        val key = encryptionKey ?: return Random.nextBytes(16)
        val plain = Random.nextBytes(16)
        plain[1] = (primary ?: 0x7F).toByte()
        plain[2] = (secondary ?: 0x7F).toByte()
        plain[3] = ((batteryCase ?: 0x7F) or if (isCaseCharging) 0x80 else 0).toByte()
        return Cipher.getInstance("AES/ECB/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            doFinal(plain)
        }
    }

    private fun newAddress(): String {
        val prand = Random.nextBytes(3).also { it[0] = (it[0].toInt() and 0x3F or 0x40).toByte() }
        val hash = identityKey?.let { key ->
            Cipher.getInstance("AES/ECB/NoPadding").run {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
                doFinal(ByteArray(13) + prand).copyOfRange(13, 16)
            }
        } ?: Random.nextBytes(3).also { prand[0] = (prand[0].toInt() or 0xC0).toByte() }
        return (prand + hash).joinToString(":") { "%02X".format(it) }
    }

    companion object {
        /**
         * Delivers one advertisement with Apple's manufacturer data (messages of type, length,
         * body) to every scan whose filters it passes.
         */
        fun advertise(address: String, rssi: Int, appleData: ByteArray) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val payload = byteArrayOf(2, 0x01, 0x06, (appleData.size + 3).toByte(), 0xFF.toByte(), 0x4C, 0x00) + appleData
            val result = ScanResult(
                adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(payload), rssi, SystemClock.elapsedRealtimeNanos(),
            )
            val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            scanner.activeScans
                .filter { scan -> scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) } }
                .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
    }
}
