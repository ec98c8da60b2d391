/*
 * Runs the checks in start as one coroutine and publishes each stage through state: Intro before
 * any run, Process with the history so far plus the step under way, and Result at the end. The
 * fragment shows state and calls onResultAction from the result button, which stores modeToStore
 * if there is one and navigates up. reset brings the screen back to Intro.
 */
package eu.velrerio.capod.troubleshooter.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import eu.velrerio.capod.R
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.monitor.core.ble.BleScanModeController
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The view model of the TroubleShooter screen: it checks Bluetooth LE reception step by step.
 * Bluetooth must be on and a profile must exist; then it scans in each mode the scanner offers,
 * [SCAN_TIME_MS] each, until a profile's pods are seen or the modes run out. A mode that worked
 * other than the stored one can be stored.
 */
class TroubleShooterViewModel @Inject constructor(
    private val context: Context,
    dispatcherProvider: DefaultDispatcherProvider,
    private val generalSettings: GeneralSettings,
    private val profilesRepo: DeviceProfilesRepo,
    private val blePodMonitor: BlePodMonitor,
    private val scanModeController: BleScanModeController,
    private val deviceMonitor: DeviceMonitor,
    private val timeSource: DefaultTimeSource,
) : ViewModel4(dispatcherProvider) {

    sealed interface State {
        data object Intro : State

        /**
         * history is a copy taken when the state is built, so later steps do not change a state
         * that has already been emitted.
         */
        data class Process(val history: List<String>) : State

        /** [modeToStore] is the mode the action stores; without one, the action goes back. */
        data class Result(val title: String, val body: String, val history: List<String>, val modeToStore: Int?) : State
    }

    /**
     * Every run begins from here, and reset returns here.
     */
    private val _state = MutableStateFlow<State>(State.Intro)
    val state: StateFlow<State> = _state

    fun reset() {
        _state.value = State.Intro
    }

    fun start() = launch {
        val history = mutableListOf<String>()
        // Publishes the final state with a snapshot of history. modeToStore defaults to null,
        // which makes the result's action go back.
        fun result(title: Int, body: String, modeToStore: Int? = null) {
            _state.value = State.Result(context.getString(title), body, history.toList(), modeToStore)
        }

        _state.value = State.Process(history.toList())
        // A missing BluetoothManager or adapter counts the same as a disabled adapter, because
        // only an explicit true passes.
        if (context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled != true) {
            history += context.getString(R.string.troubleshooter_bluetooth_off)
            return@launch result(R.string.troubleshooter_result_bluetooth_off_title, context.getString(R.string.troubleshooter_result_bluetooth_off_body))
        }
        history += context.getString(R.string.troubleshooter_bluetooth_on)
        // Reads the current profile list once; profiles added while the run goes on do not count
        // for this check.
        if (profilesRepo.profiles.value.isEmpty()) {
            history += context.getString(R.string.troubleshooter_no_profiles)
            return@launch result(R.string.troubleshooter_result_no_profiles_title, context.getString(R.string.troubleshooter_result_no_profiles_body))
        }
        history += context.getString(R.string.troubleshooter_profiles_found)
        // Each mode's name is taken from its position in modes, so the names array must list the
        // modes in the same order. indexOf finds the first match, so a repeated mode would reuse
        // the first one's name.
        val names = context.resources.getStringArray(R.array.troubleshooter_scan_modes)
        for (mode in scanModeController.modes) {
            val name = names[scanModeController.modes.indexOf(mode)]
            // The scan step line is shown but not added to history; when the scan ends, the seen
            // or not-seen line takes its place.
            _state.value = State.Process(history + context.getString(R.string.troubleshooter_step_scan, name))
            // Waits for the first device list that holds a device with a profile, and gives null
            // after SCAN_TIME_MS. With three modes and nothing seen, the run takes about 30 s.
            // Leaving the block stops collecting that mode's flow.
            val seen = withTimeoutOrNull(SCAN_TIME_MS) {
                blePodMonitor.devicesIn(mode).first { devices -> devices.any { it.profile != null } }
            }
            if (seen == null) {
                history += context.getString(R.string.troubleshooter_scan_not_seen, name)
                continue
            }
            history += context.getString(R.string.troubleshooter_scan_seen, name)
            // No mode is offered when the working mode is already the stored one, so the action
            // just goes back.
            val modeToStore = mode.takeIf { it != generalSettings.scannerMode.value }
            return@launch result(R.string.troubleshooter_result_seen_title, context.getString(R.string.troubleshooter_result_seen_body, name), modeToStore)
        }
        // Reached only when every mode timed out, or when modes is empty.
        result(R.string.troubleshooter_result_not_seen_title, context.getString(R.string.troubleshooter_result_not_seen_body))
    }

    /**
     * Does nothing unless a result is showing; otherwise it stores the offered mode, if any,
     * before navigating up.
     */
    fun onResultAction() {
        val result = _state.value as? State.Result ?: return
        result.modeToStore?.let { generalSettings.setScannerMode(it) }
        navUp()
    }

    companion object {
        /**
         * Milliseconds that each scan mode gets to see a profile's device.
         */
        const val SCAN_TIME_MS = 10_000L
    }
}
