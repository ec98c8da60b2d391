/*
 * Turns each monitored device list into per-profile battery snapshots, kept as JSON in
 * preferences, and remembers which profiles were in the latest list. DeviceMonitor calls update
 * for every list, and the widget reads lastKnown and isSeen.
 */
package eu.velrerio.capod.monitor.core.cache

import android.content.Context
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The last known state of each profile's device, kept in the app's preferences as devices are
 * seen, and which profiles' devices are seen now.
 */
class DeviceStateCache @Inject constructor(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DefaultDispatcherProvider,
    private val json: Json,
) {
    /** Batteries from 0 to 1, null when unknown; a single device has only [batteryLeft]. */
    @Serializable
    data class State(
        val label: String,
        val batteryLeft: Float?,
        val batteryRight: Float?,
        val batteryCase: Float?,
        val seenAtMillis: Long,
    )

    private val preferences = context.getSharedPreferences("device_state_cache", Context.MODE_PRIVATE)

    /**
     * Replaced whole on each update and read by isSeen without the lock, which is why it is
     * volatile.
     */
    @Volatile
    private var seenNow: Set<String> = emptySet()

    /**
     * The state last written per profile in this process. It is empty after a restart, so the
     * first update then writes every profile again.
     */
    private val written = mutableMapOf<String, State>()

    /**
     * Keeps the state of each profiled device; a state that differs from the one kept only in when
     * it was seen is written at most once a minute.
     */
    @Synchronized
    fun update(devices: List<PodDevice>, now: Instant) {
        val edit = preferences.edit()
        /**
         * Only devices with a profile and a Dual or Single BLE device count as seen. Any other
         * device is skipped and left out of seenNow.
         */
        seenNow = devices.mapNotNull { device ->
            val profile = device.profile ?: return@mapNotNull null
            val state = when (val ble = device.ble) {
                is DualPodDevice -> State(profile.label, ble.batteryLeft, ble.batteryRight, ble.batteryCase, now.toEpochMilli())
                is SinglePodDevice -> State(profile.label, ble.battery, null, null, now.toEpochMilli())
                else -> return@mapNotNull null
            }
            val previous = written[profile.id]
            // For example, with the same batteries seen at 0 s, 30 s and 60 s, the state is
            // written at 0 s, skipped at 30 s and written again at 60 s. A changed battery value
            // is written at once.
            if (previous == null || previous.copy(seenAtMillis = state.seenAtMillis) != state ||
                state.seenAtMillis - previous.seenAtMillis >= REWRITE_AFTER_MS
            ) {
                written[profile.id] = state
                edit.putString(profile.id, json.encodeToString(state))
            }
            profile.id
        }.toSet()
        /**
         * All profiles' writes go out in one asynchronous batch.
         */
        edit.apply()
    }

    fun lastKnown(profileId: String): State? = preferences.getString(profileId, null)?.let { json.decodeFromString<State>(it) }

    fun isSeen(profileId: String): Boolean = profileId in seenNow

    companion object {
        private const val REWRITE_AFTER_MS = 60_000L
    }
}
