/*
 * Backs the profile form: load records which profile is being edited, and save validates the
 * inputs and stores the profile under that id or a new one. load must be called before save, since
 * save reads the id that load stored.
 */
package eu.velrerio.capod.profiles.ui.creation

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the DeviceProfileCreation screen: the profile being edited, if any, the choices
 * of the form and the rules a profile must follow before it is stored.
 */
class DeviceProfileCreationViewModel @Inject constructor(
    private val context: Context,
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
    private val webpageTool: WebpageTool,
) : ViewModel4(dispatcherProvider) {

    /**
     * Pairs a bonded device with the text its dropdown entry shows, so the fragment can map a
     * chosen label back to the device.
     */
    data class BondedDeviceItem(val device: BluetoothDevice, val label: String)

    /**
     * Which inputs were refused.
     */
    data class Errors(val label: Boolean, val identityKey: Boolean, val encryptionKey: Boolean)

    /**
     * Null while creating a profile; load sets it, and it stays the same across saves from the
     * same form.
     */
    private var profileId: String? = null

    /**
     * Starts the form for the given profile, or for a new one; returns the profile to show.
     */
    fun load(profileId: String?): DeviceProfile? {
        this.profileId = profileId
        return profileId?.let { profilesRepo.getProfile(it) }
    }

    /**
     * Every model in enum order; the fragment uses the first one as the default.
     */
    val models: List<PodModel> get() = PodModel.entries

    /**
     * Suppresses lint's missing-permission warning for reading device names.
     */
    @SuppressLint("MissingPermission")
    fun bondedDevices(): List<BondedDeviceItem> = bluetoothManager.bondedDevices().map {
        // Putting the address in the label keeps two devices with the same name apart.
        BondedDeviceItem(it, "${it.name} (${it.address})")
    }

    /**
     * Stores the profile and goes back, or returns what was refused: an empty label, or a key that
     * is neither empty nor 32 hex digits.
     */
    fun save(
        label: String,
        model: PodModel,
        address: String?,
        identityKey: String,
        encryptionKey: String,
        minimumSignalQuality: Float,
    ): Errors? {
        // All three checks run, so every refused field is reported at once.
        val errors = Errors(
            label = label.isBlank(),
            identityKey = !isValidKey(identityKey),
            encryptionKey = !isValidKey(encryptionKey),
        )
        // Example: a 31-digit identity key refuses only that key, and a blank label with valid
        // keys refuses only the label.
        if (errors.label || errors.identityKey || errors.encryptionKey) return errors
        // The label is stored trimmed, keys are stored lowercased, and an empty key is stored as
        // null.
        val profile = DeviceProfile(
            label = label.trim(),
            model = model,
            address = address,
            identityKey = identityKey.takeIf { it.isNotEmpty() }?.lowercase(),
            encryptionKey = encryptionKey.takeIf { it.isNotEmpty() }?.lowercase(),
            minimumSignalQuality = minimumSignalQuality,
        )
        // Editing keeps the old id, so the repo replaces the profile in place; creating keeps the
        // new random id, so the profile is appended.
        profilesRepo.save(profileId?.let { profile.copy(id = it) } ?: profile)
        // Navigates away only after the store has been updated.
        navUp()
        return null
    }

    /**
     * An empty key means none was given; otherwise matches needs the whole string to be 32 hex
     * digits of either case, so surrounding spaces fail unless trimmed, as the fragment does.
     */
    private fun isValidKey(key: String) = key.isEmpty() || KEY_PATTERN.matches(key)

    companion object {
        private val KEY_PATTERN = Regex("[0-9a-fA-F]{32}")
    }
}
