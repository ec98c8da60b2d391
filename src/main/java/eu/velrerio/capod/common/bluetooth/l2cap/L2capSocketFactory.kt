/*
 * Opens a connected L2CAP socket to a device by address, and the caller owns the socket and must
 * close it.
 */
package eu.velrerio.capod.common.bluetooth.l2cap

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import javax.inject.Inject

/**
 * Opens L2CAP sockets: an insecure channel on the AAP's PSM to a bonded device.
 */
class L2capSocketFactory @Inject constructor() {
    @SuppressLint("MissingPermission")
    fun open(address: String): BluetoothSocket {
        @Suppress("DEPRECATION")
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        // connect blocks until the channel opens and throws IOException on failure, so it must run
        // off the main thread.
        return device.createInsecureL2capChannel(PSM_AAP).also { it.connect() }
    }

    companion object {
        const val PSM_AAP = 0x1001
    }
}
