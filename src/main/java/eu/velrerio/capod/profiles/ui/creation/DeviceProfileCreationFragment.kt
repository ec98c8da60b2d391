/*
 * Fills the profile form from the view model, then on save maps the widgets back to values and
 * shows the errors the view model returns. The model and device fields are dropdowns of labels, so
 * both directions translate between a label and its model or bonded device. Typed text that
 * matches no device label is kept as the address.
 */
package eu.velrerio.capod.profiles.ui.creation

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import eu.velrerio.capod.R
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.databinding.DeviceProfileCreationFragmentBinding
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment
import eu.velrerio.capod.profiles.core.DeviceProfile

/**
 * The form of a device profile: a new one, or the one whose id the arguments carry. Save on the
 * toolbar stores it and goes back; a refused input shows its error on its field.
 */
class DeviceProfileCreationFragment : Hilt_OverviewFragment(3) {
    /**
     * Must be set before onViewCreated; only the two guide buttons use it.
     */
    lateinit var webpageTool: WebpageTool

    /**
     * Activity-scoped, so load has to run on each view creation to reset which profile is being
     * edited.
     */
    private val vm: DeviceProfileCreationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DeviceProfileCreationFragmentBinding.bind(view)
        // Missing arguments or a missing id mean a new profile, and then profile is null.
        val profile = vm.load(arguments?.getString(ARG_PROFILE_ID))
        val models = vm.models
        // Read once per view; a device bonded later appears only after the view is created again.
        val devices = vm.bondedDevices()

        binding.toolbar.apply {
            setTitle(if (profile == null) R.string.profiles_create_title else R.string.profiles_edit_title)
            setNavigationOnClickListener { vm.navUp() }
            inflateMenu(R.menu.device_profile_creation_menu)
            setOnMenuItemClickListener { item ->
                if (item.itemId != R.id.menu_action_save) return@setOnMenuItemClickListener false
                // A chosen device label is turned back into that device's address; free text is
                // saved as typed, and blank text as null.
                val deviceText = binding.deviceInput.text.toString()
                // A model label that matches nothing falls back to the first model.
                val errors = vm.save(
                    label = binding.nameInput.text.toString(),
                    model = models.firstOrNull { it.label == binding.modelInput.text.toString() } ?: models.first(),
                    address = devices.firstOrNull { it.label == deviceText }?.device?.address ?: deviceText.ifBlank { null },
                    identityKey = binding.identityKeyInput.text.toString().trim(),
                    encryptionKey = binding.encryptionKeyInput.text.toString().trim(),
                    minimumSignalQuality = binding.signalQualitySlider.value,
                )
                val keyError = getString(R.string.profiles_key_error)
                // After a successful save, errors is null, so all three field errors are cleared.
                binding.nameInputLayout.error = if (errors?.label == true) getString(R.string.profiles_name_error) else null
                binding.identityKeyInputLayout.error = if (errors?.identityKey == true) keyError else null
                binding.encryptionKeyInputLayout.error = if (errors?.encryptionKey == true) keyError else null
                // true marks the save item handled even when inputs were refused.
                true
            }
        }

        binding.modelInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, models.map { it.label }))
        binding.deviceInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, devices.map { it.label }))
        binding.nameInput.setText(profile?.label)
        // The filter argument is false, so setting the text does not open a filtered dropdown.
        binding.modelInput.setText((profile?.model ?: models.first()).label, false)
        // Shows the matching bonded device's label when the stored address belongs to one,
        // otherwise the raw address, and nothing for a new profile.
        binding.deviceInput.setText(devices.firstOrNull { it.device.address == profile?.address }?.label ?: profile?.address, false)
        binding.identityKeyInput.setText(profile?.identityKey)
        binding.encryptionKeyInput.setText(profile?.encryptionKey)

        // The listener is added before the value is set, so later moves update the status text.
        binding.signalQualitySlider.addOnChangeListener { _, value, _ -> showSignalQuality(binding, value) }
        binding.signalQualitySlider.value = profile?.minimumSignalQuality ?: DeviceProfile.DEFAULT_MINIMUM_SIGNAL_QUALITY
        // Called directly so the status shows even when setting the value fired no change.
        showSignalQuality(binding, binding.signalQualitySlider.value)

        binding.identityKeyGuideButton.setOnClickListener { webpageTool.open(IDENTITY_KEY_GUIDE) }
        binding.encryptionKeyGuideButton.setOnClickListener { webpageTool.open(ENCRYPTION_KEY_GUIDE) }
    }

    private fun showSignalQuality(binding: DeviceProfileCreationFragmentBinding, value: Float) {
        val words = resources.getStringArray(R.array.profiles_signal_quality_words)
        // Splits 0 to 1 into equal bands. With four words, 0.25 gives index 1, and 1.0 gives 4,
        // which is clamped to 3.
        val word = words[(value * words.size).toInt().coerceAtMost(words.size - 1)]
        // The percent is truncated: 0.257 shows 25.
        binding.signalQualityStatus.text = getString(R.string.profiles_signal_quality_status, (value * 100).toInt(), word)
    }

    companion object {
        /**
         * Argument key under which the id of the profile to edit is passed.
         */
        const val ARG_PROFILE_ID = "profileId"
        const val IDENTITY_KEY_GUIDE = "https://project.example/guide/identity-key"
        const val ENCRYPTION_KEY_GUIDE = "https://project.example/guide/encryption-key"
    }
}
