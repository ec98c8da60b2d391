/*
 * Exposes adapter state and bonded-device connections as cold flows backed by system broadcasts,
 * plus direct queries. Every read goes through the optional BluetoothManager and yields false,
 * null or empty when it or its adapter is missing.
 */
package eu.velrerio.capod.common.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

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
     * Each collection sends the current state, then registers its own receiver, which re-reads
     * isEnabled on every state broadcast. awaitClose unregisters the receiver.
     */
    val isBluetoothEnabled: Flow<Boolean> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // isEnabled is true only in the on state, so the turning-on broadcast sends false
                // again, which distinctUntilChanged drops before a later broadcast gives true.
                trySend(manager?.adapter?.isEnabled == true)
            }
        }
        send(manager?.adapter?.isEnabled == true)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED,
        )
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /**
     * Read anew on each access, and null when Bluetooth is off or no adapter exists.
     */
    val scanner: BluetoothLeScanner? get() = manager?.adapter?.bluetoothLeScanner

    /** The addresses of the bonded devices connected to the phone, anew on each connection change. */
    val connectedDevices: Flow<Set<String>> = callbackFlow {
        // Only bonded devices are checked, so a connected unbonded device never appears; for
        // example, bonded A and B with only A connected gives {A}.
        val current = { bondedDevices().filter { isConnected(it.address) }.map { it.address }.toSet() }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any ACL connect or disconnect recomputes the whole set rather than applying only
                // that change.
                trySend(current())
            }
        }
        send(current())
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /** Whether the bonded device with this address is connected to the phone. */
    @SuppressLint("MissingPermission")
    fun isConnected(address: String): Boolean = manager?.adapter?.getRemoteDevice(address)?.isConnected == true

    /**
     * The devices bonded with the phone; none while Bluetooth is off.
     */
    @SuppressLint("MissingPermission")
    fun bondedDevices(): Set<BluetoothDevice> = manager?.adapter?.bondedDevices ?: emptySet()
}
