/*
 * Drives the device manager and the profile form inside a running MainActivity under Robolectric.
 * The settings entry is a compose node, while the list and the form are plain views. Before each
 * test, two named devices are bonded on the shadow adapter, and the screen is reached through the
 * toolbar's settings item and the Device manager entry. The tests type into the form's views, save
 * through the toolbar menu, and read back the list's texts and the stored profiles. For
 * persistence they also read a second DeviceProfilesRepo built on the same storage. Every helper
 * waits for idle before touching views, so each read sees the screen the last action led to.
 */
package eu.velrerio.capod.profiles.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.MainActivity
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import eu.velrerio.capod.profiles.core.DeviceProfilesSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device manager and the profile form, reached from the settings as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeviceProfilesTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    @Before
    fun bondDevicesAndOpenDeviceManager() {
        // BLUETOOTH_CONNECT is granted before the devices are bonded, since the platform requires
        // it to read bonded devices and their names.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The name and address set here come back in the form as "name (address)", as the edit
        // check below shows.
        val devices = listOf("Pods A" to "AA:BB:CC:DD:EE:01", "Pods B" to "AA:BB:CC:DD:EE:02").map { (name, address) ->
            adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }
        }
        shadowOf(adapter).setBondedDevices(devices.toSet())
        // The settings item is triggered on the activity's thread; only after that does the Device
        // manager node exist to be clicked.
        compose.activityRule.scenario.onActivity {
            it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_action_settings, 0)
        }
        compose.onNodeWithText("Device manager").performClick()
        compose.waitForIdle()
    }

    @Test
    fun `profiles are added, listed with the hint, edited and kept`() {
        // On an empty list, the hint and the add button are the only texts; Button is a TextView,
        // so its label is collected too.
        assertEquals(listOf("No device profiles yet. A profile tells the app which earbuds are yours.", "Add profile"), listTexts())

        // The first profile is added through the empty state's action, the second through the
        // floating button.
        view<View>(R.id.add_profile_action).performClick()
        // The encryption key is typed in upper case and read back below in lower case.
        fill(name = "Kitchen pods", model = "AirPods Pro 2", device = "Pods A (AA:BB:CC:DD:EE:01)",
            identityKey = "00112233445566778899aabbccddeeff", encryptionKey = "FFEEDDCCBBAA99887766554433221100")
        save()
        view<View>(R.id.fab).performClick()
        fill(name = "Gym buds", model = "Beats Fit Pro", device = "Pods B (AA:BB:CC:DD:EE:02)")
        save()
        // Each row gives its label, then "model · address"; rows keep the order they were added
        // in, and the footer hint appears once there are two profiles.
        assertEquals(
            listOf("Kitchen pods", "AirPods Pro 2 · AA:BB:CC:DD:EE:01", "Gym buds", "Beats Fit Pro · AA:BB:CC:DD:EE:02",
                "With several profiles, the first one in the list is preferred."),
            listTexts(),
        )

        // Clicking the first row opens the form filled with that profile; after renaming, the
        // profile stays first in the list.
        view<RecyclerView>(R.id.list).getChildAt(0).performClick()
        compose.waitForIdle()
        assertEquals("Edit profile", view<Toolbar>(R.id.toolbar).title)
        assertEquals("Pods A (AA:BB:CC:DD:EE:01)", view<TextView>(R.id.device_input).text.toString())
        view<TextView>(R.id.name_input).text = "Office pods"
        save()
        assertEquals("Office pods", listTexts().first())

        // profiles.value is read right after the save, and its first entry is the edited profile,
        // with both keys stored.
        val stored = singleton.deviceProfilesRepoProvider.get().profiles.value.first()
        assertEquals(PodModel.AIRPODS_PRO2, stored.model)
        assertEquals("00112233445566778899aabbccddeeff", stored.identityKey)
        assertEquals("ffeeddccbbaa99887766554433221100", stored.encryptionKey)

        // A new process reads what this one stored.
        val json = singleton.jsonProvider.get()
        // A second repo built from the same app, settings storage and Json gives the same labels
        // in the same order and an equal first profile, keys included.
        val reread = DeviceProfilesRepo(
            singleton.appCoroutineScopeProvider.get(), app, singleton.generalSettingsProvider.get(),
            DeviceProfilesSettings(app, json), singleton.deviceStateCacheProvider.get(),
            singleton.batteryDrainStoreProvider.get(), json,
        )
        assertEquals(listOf("Office pods", "Gym buds"), reread.profiles.value.map { it.label })
        assertEquals(stored, reread.profiles.value.first())
    }

    @Test
    fun `the form refuses an empty label and a bad key, and its guides open their pages`() {
        view<View>(R.id.fab).performClick()
        compose.waitForIdle()
        // An empty name, a four-digit identity key and 32 characters containing non-hex digits
        // each get their own error, and the title still reads "New profile", so the form stays
        // open.
        fill(name = "", identityKey = "0011", encryptionKey = "zz112233445566778899aabbccddeeff")
        save()
        assertEquals("Enter a name", view<TextInputLayout>(R.id.name_input_layout).error)
        assertEquals("Enter 32 hex digits, or leave it empty", view<TextInputLayout>(R.id.identity_key_input_layout).error)
        assertEquals("Enter 32 hex digits, or leave it empty", view<TextInputLayout>(R.id.encryption_key_input_layout).error)
        assertEquals("New profile", view<Toolbar>(R.id.toolbar).title)

        // Once the name and identity key are valid, their errors clear; the short encryption key
        // alone keeps the error and blocks the save, so the repo stays empty.
        fill(name = "Pods", identityKey = "00112233445566778899aabbccddeeff", encryptionKey = "short")
        save()
        assertNull(view<TextInputLayout>(R.id.name_input_layout).error)
        assertNull(view<TextInputLayout>(R.id.identity_key_input_layout).error)
        assertTrue(view<TextInputLayout>(R.id.encryption_key_input_layout).error != null)
        assertTrue(singleton.deviceProfilesRepoProvider.get().profiles.value.isEmpty())

        for ((button, url) in listOf(
            R.id.identity_key_guide_button to "https://project.example/guide/identity-key",
            R.id.encryption_key_guide_button to "https://project.example/guide/encryption-key",
        )) {
            view<View>(button).performClick()
            // nextStartedActivity takes the recorded intent, so each loop round reads the intent
            // its own button started.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    /**
     * Waits for idle first so the form's views exist. A null model or device leaves that field as
     * it is, and the keys default to empty, which the form accepts.
     */
    private fun fill(
        name: String,
        model: String? = null,
        device: String? = null,
        identityKey: String = "",
        encryptionKey: String = "",
    ) {
        compose.waitForIdle()
        view<TextView>(R.id.name_input).text = name
        // setText with false fills the AutoCompleteTextView without filtering its dropdown.
        model?.let { view<android.widget.AutoCompleteTextView>(R.id.model_input).setText(it, false) }
        device?.let { view<android.widget.AutoCompleteTextView>(R.id.device_input).setText(it, false) }
        view<TextView>(R.id.identity_key_input).text = identityKey
        view<TextView>(R.id.encryption_key_input).text = encryptionKey
    }

    private fun save() {
        // Saves through the toolbar menu as a user would, then waits so that errors, titles and
        // the list have updated before the caller reads them.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_action_save, 0)
        compose.waitForIdle()
    }

    /**
     * Throws if the id is not in the current layout, so a test fails at the first view that is
     * missing.
     */
    private fun <T : View> view(id: Int): T = compose.activity.findViewById<T>(id)!!

    private fun listTexts(): List<String> {
        compose.waitForIdle()
        return texts(view<RecyclerView>(R.id.list))
    }

    /**
     * Walks the view tree depth first in child order and keeps non-blank texts, so each row's
     * label comes before its subtitle.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
