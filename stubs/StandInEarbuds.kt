/*
 * Stand-in for the earbuds, a device that cannot be had here: a pair of pods and their case that
 * advertise their state over Bluetooth LE, played on Robolectric's shadow LE scanner, and answer on
 * the AAP link, played on Robolectric's shadow L2CAP socket. The app reaches it only through
 * Android's Bluetooth API: each advertisement goes to the scans the app started, and the L2CAP
 * channel the app opens to the bonded device's address is handed to the stand-in linked to it.
 */
package stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowBluetoothSocket
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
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

    /** The AAP settings: noise-control mode (1 off, 2 on, 3 transparency, 4 adaptive) and the rest. */
    var ancMode = 2
    var listeningModeCycle = 0x0F
    var isAllowOffEnabled = true
    var endCallMuteMic = 0x22

    /** Each settings command received over the link, as (setting id, value). */
    val receivedSettings = CopyOnWriteArrayList<Pair<Int, Int>>()

    /** Whether the link's handshake is answered at once, and whether settings commands are answered. */
    var answersHandshake = true
    var reportsSettings = true

    private var link: BluetoothSocket? = null

    /** Answers the L2CAP channel the app opens to the bonded device with [address]. */
    fun linkTo(address: String) {
        linked[address] = this
    }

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

    private fun attach(socket: BluetoothSocket) {
        link = socket
        val fromApp = Shadow.extract<ShadowBluetoothSocket>(socket).outputStreamSink
        thread(isDaemon = true, name = "stand-in-earbuds") {
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val read = fromApp.read(buffer)
                    if (read < 0) break
                    var packet = buffer.copyOf(read)
                    while (packet.size >= 4) {
                        val length = when {
                            packet.u16(0) == 0 -> 16
                            packet.size >= 6 && packet.u16(4) == 0x0009 -> 11
                            else -> packet.size
                        }.coerceAtMost(packet.size)
                        onPacket(packet.copyOf(length))
                        packet = packet.copyOfRange(length, packet.size)
                    }
                }
            } catch (e: IOException) {
                // The app closed the link.
            }
        }
    }

    private fun onPacket(packet: ByteArray) {
        when {
            packet.u16(0) == 0 -> if (answersHandshake) answerHandshake()
            packet.u16(0) == 4 && packet.size >= 8 && packet.u16(4) == 0x0009 -> {
                val id = packet[6].toInt() and 0xFF
                val value = packet[7].toInt() and 0xFF
                receivedSettings += id to value
                when (id) {
                    0x0D -> if (value in 2..4 || value == 1 && isAllowOffEnabled && listeningModeCycle and 1 != 0) ancMode = value
                    0x1A -> listeningModeCycle = value
                    0x34 -> isAllowOffEnabled = value == 1
                    0x24 -> if (value == 0x22 || value == 0x23) endCallMuteMic = value
                }
                if (reportsSettings) reportSetting(id)
            }
        }
    }

    /** Answers the app's handshake and reports the state. */
    fun answerHandshake() {
        send(byteArrayOf(1, 0, 4, 0, 0, 0, 1, 0, 2, 0) + ByteArray(8))
        reportAll()
    }

    /** Reports every setting and the ear state over the link. */
    fun reportAll() {
        listOf(0x0D, 0x1A, 0x34, 0x24).forEach { reportSetting(it) }
        send(byteArrayOf(4, 0, 4, 0, 6, 0, if (isLeftInEar) 0 else 1, if (isRightInEar) 0 else 1))
    }

    private fun reportSetting(id: Int) {
        val value = when (id) {
            0x0D -> ancMode
            0x1A -> listeningModeCycle
            0x34 -> if (isAllowOffEnabled) 1 else 2
            else -> endCallMuteMic
        }
        send(byteArrayOf(4, 0, 4, 0, 9, 0, id.toByte(), value.toByte(), 0, 0, 0))
    }

    /** Writes one packet and waits until the app has read it, so that each read is one packet. */
    @Synchronized
    private fun send(packet: ByteArray) {
        val socket = link ?: return
        Shadow.extract<ShadowBluetoothSocket>(socket).inputStreamFeeder.apply {
            write(packet)
            flush()
        }
        while (socket.inputStream.available() > 0) Thread.sleep(1)
    }

    private fun ByteArray.u16(at: Int) = (this[at].toInt() and 0xFF) or ((this[at + 1].toInt() and 0xFF) shl 8)

    /** Hands the L2CAP channels the app opens to the stand-in linked to the device's address. */
    @Implements(BluetoothDevice::class)
    class StandInBluetoothDevice : ShadowBluetoothDevice() {
        @RealObject
        private lateinit var device: BluetoothDevice

        @Implementation
        override fun createInsecureL2capChannel(psm: Int): BluetoothSocket =
            super.createInsecureL2capChannel(psm).also { socket -> linked[device.address]?.attach(socket) }
    }

    companion object {
        private val linked = java.util.concurrent.ConcurrentHashMap<String, StandInEarbuds>()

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
            // Each matching scan gets every result through onScanResult with
            // CALLBACK_TYPE_ALL_MATCHES, whatever ScanSettings it asked for. On Android, a scan
            // set to a report delay gets batched results instead, and a scan set to first-match or
            // match-lost callbacks is called with those types.
            scanner.activeScans
                .filter { scan -> scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) } }
                .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
    }
}
