/*
 * Drives the settings pages of MainActivity under Robolectric and checks what each page changes
 * outside the UI. Every test starts on the settings index through the toolbar's settings action.
 * The general page is checked against the injected GeneralSettings and against a second
 * GeneralSettings reading the same storage. The support page is checked against the activities it
 * starts, the debug log file, its share intent and the contact email. The acknowledgements page is
 * checked against its view intent. The helpers all work on the compose rule's activity: open taps
 * a label, preference finds the one PreferenceFragmentCompat shown, and await polls the main
 * looper.
 */
package eu.velrerio.capod.main.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.recording.core.RecorderModule
import eu.velrerio.capod.common.debug.recording.ui.RecorderActivity
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The settings pages reached from the settings index: general, support with the debug log and the
 * contact form, and the acknowledgements.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPagesTest {

    /**
     * Launches MainActivity before each test; every helper reads this rule's activity and
     * scenario.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Both are getters, read on each access; the cast to the generated singleton component gives
     * the tests the graph's providers directly.
     */
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    @Before
    fun openSettings() {
        // Runs on the main thread through the scenario and fires the toolbar's settings item as a
        // tap would, so every test starts from the settings index.
        compose.activityRule.scenario.onActivity {
            it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_action_settings, 0)
        }
    }

    private fun open(label: String) {
        // Finds the node by its visible text in the compose index; the wait lets compose settle so
        // the page's fragment is attached before preference looks for it.
        compose.onNodeWithText(label).performClick()
        compose.waitForIdle()
    }

    /**
     * single() throws unless exactly one PreferenceFragmentCompat is attached, and the !! fails
     * the test when the key is not on the page shown.
     */
    private fun preference(key: String): Preference = compose.activity.supportFragmentManager.fragments
        .filterIsInstance<PreferenceFragmentCompat>().single().findPreference(key)!!

    private fun back() {
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test
    fun `the general preferences are what the app reads, and a restart keeps them`() {
        open("General")
        // Toggles the switch, then opens the scanner mode list; the looper is idled so the dialog
        // exists before ShadowDialog looks it up.
        preference("core.showunmatched.enabled").performClick()
        preference("core.scanner.mode").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()

        // The values are read from the graph's GeneralSettings, not from the preference UI, so the
        // test proves the screen writes what the app reads; picking list position 2 stores 2, and
        // the summary then reads low latency.
        val settings = singleton.generalSettingsProvider.get()
        assertTrue(settings.showUnmatchedDevices.value)
        assertEquals(2, settings.scannerMode.value)
        assertEquals("low latency", preference("core.scanner.mode").summary)
        // A second GeneralSettings built on the same context must load both values back from
        // storage, as after a restart.
        val restarted = GeneralSettings(app, singleton.jsonProvider.get())
        assertEquals(true to 2, restarted.showUnmatchedDevices.value to restarted.scannerMode.value)
    }

    @Test
    fun `support opens its places, records a debug log, and the contact form sends it`() {
        open("Support")
        // The troubleshooter replaces the page, which the toolbar title shows; back returns to the
        // support page for the next steps.
        preference("support.troubleshooter").performClick()
        compose.waitForIdle()
        assertEquals("Troubleshooter", compose.activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        back()

        // The first click starts recording and retitles the preference; the warning logged next
        // must end up in the log file.
        preference("support.debuglog").performClick()
        compose.waitForIdle()
        assertEquals("Stop the debug log", preference("support.debuglog").title)
        Logging.logInternal(Logging.Priority.WARN, "Test", "Something happened")
        preference("support.debuglog").performClick()
        // Stopping finishes asynchronously, so await idles the main looper until an activity start
        // is recorded.
        val recorded = await { shadowOf(app).nextStartedActivity }
        assertEquals(RecorderActivity::class.java.name, recorded.component!!.className)
        val log = File(recorded.getStringExtra(RecorderActivity.EXTRA_LOG_PATH)!!)
        assertTrue(log.readText().startsWith("Install id: "))
        assertTrue("Something happened" in log.readText())

        // The started intent is fed into a real RecorderActivity, so its path, size and share
        // button are checked with the same extras.
        val recorder = Robolectric.buildActivity(RecorderActivity::class.java, recorded).setup().get()
        // The size text is filled in later; an empty text counts as not ready yet.
        await { recorder.findViewById<TextView>(R.id.recording_size)!!.text.takeIf { it.isNotEmpty() } }
        assertEquals(log.path, recorder.findViewById<TextView>(R.id.recording_path)!!.text.toString())
        recorder.findViewById<View>(R.id.share)!!.performClick()
        // The share button starts a chooser, and the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT; its stream is a content URI of the app's provider.
        val share = shadowOf(recorder).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val zip = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(zip.toString().startsWith("content://eu.velrerio.capod.provider/"))

        preference("support.contact").performClick()
        compose.waitForIdle()
        // Sending with an empty description only shows an error and starts nothing. Once text is
        // typed, the email carries the description followed by an app version line, and it
        // attaches the same zip URI that the share step produced.
        compose.onNodeWithText("Send").performClick()
        compose.onNodeWithText("Describe the problem first.").assertExists()
        assertNull(shadowOf(app).nextStartedActivity)
        compose.onNodeWithText("What happened?").performTextInput("The case does not show")
        compose.onNodeWithText("Send").performClick()
        val email = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("support@project.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("The case does not show\n\nApp version: 1.0", email.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(zip, email.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun `a trigger file starts a recording into its folder at start, an invalid one is logged and ignored`() {
        val warnings = mutableListOf<String>()
        // Keeps only warning messages and is removed at the end, so later tests do not see it.
        val logger = Logging.Logger { priority, _, message -> if (priority == Logging.Priority.WARN) warnings += message }
        Logging.install(logger)
        val trigger = File(app.filesDir, RecorderModule.TRIGGER_FILE)
        // Builds a RecorderModule by hand from the graph's providers; each call reads the trigger
        // file again, as at app start.
        fun start() = RecorderModule(
            app, singleton.appCoroutineScopeProvider.get(), singleton.defaultDispatcherProvider.get(),
            singleton.installIdProvider.get(), singleton.defaultTimeSourceProvider.get(), singleton.upgradeDiagnosticsFossProvider.get(),
        )

        // The trigger file holds a folder path and a timestamp on two lines. A path that does not
        // exist must leave recording null and log a warning naming it.
        trigger.writeText("${app.cacheDir}/nowhere\n${System.currentTimeMillis()}")
        assertNull(start().recording.value)
        assertEquals("Trigger file references non-existent dir: ${app.cacheDir}/nowhere", warnings.last())

        // With an existing folder the recording starts at once, and its file is created inside
        // that folder. stop ends it before the logger is removed.
        val folder = File(app.cacheDir, "triggered").apply { mkdirs() }
        trigger.writeText("$folder\n${System.currentTimeMillis()}")
        val recorder = start()
        assertNotNull(recorder.recording.value)
        assertEquals(folder, recorder.recording.value!!.parentFile)
        recorder.stop()
        Logging.remove(logger)
    }

    @Test
    fun `an acknowledgement opens its project page`() {
        open("Acknowledgements")
        // Takes the first entry of the acknowledgements screen; its click must fire a VIEW intent
        // for that entry's project page.
        val first = compose.activity.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
            .preferenceScreen.getPreference(0)
        first.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://developer.android.com/jetpack/androidx", intent.dataString)
    }

    private fun <T : Any> await(value: () -> T?): T {
        // Tries up to 400 times: it idles the main looper, returns the first non-null value, and
        // otherwise sleeps 20 ms. That gives about eight seconds plus idle time before it throws.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }
}
