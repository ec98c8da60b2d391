package eu.velrerio.capod.common.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The app's view of the Bluetooth adapter and its connections.
 */
class BluetoothManager2 @Inject constructor(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val context: Context,
    private val manager: BluetoothManager?,
    private val timeSource: DefaultTimeSource,
) {
    /**
     * The devices bonded with the phone; none while Bluetooth is off.
     */
    @SuppressLint("MissingPermission")
    fun bondedDevices(): Set<BluetoothDevice> = manager?.adapter?.bondedDevices ?: emptySet()
}
