/*
 * Runs the background monitor end to end. ACL connect broadcasts for bonded addresses go to the
 * app, which must start unique work under MonitorControl.WORK_NAME only for the profiled address.
 * Advertisements from StandInEarbuds then drive a compose pop-up that is added to the window
 * manager. The tests watch only from outside: isRunning asks WorkManager, popUps lists
 * ComposeViews in the shadow window manager, and popUpTexts and click walk the pop-up's semantics
 * tree. Native graphics mode lets the pop-up be drawn into a bitmap.
 */
package eu.velrerio.capod.monitor.core.worker

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.awaitMainLooper
import eu.velrerio.capod.main.ui.MainActivity
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.StandInEarbuds
import java.io.File

/**
 * The monitor as the app starts it: the receiver's broadcasts, the worker and the pop-up window,
 * with the stand-in earbuds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MonitorTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * The case starts closed so that opening it can be staged later; the key is handed over as
     * bytes through the hex extension below.
     */
    private val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId, IDENTITY_KEY.hex()).apply { isLidOpen = false }

    @Before
    fun profiledDevice() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        shadowOf(adapter).setEnabled(true)
        // Both addresses are bonded but only BONDED has a profile, so a connect from OTHER must
        // start nothing.
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(BONDED), adapter.getRemoteDevice(OTHER)))
        singleton.deviceProfilesRepoProvider.get().save(
            DeviceProfile(label = "Desk pods", model = PodModel.AIRPODS_PRO2, address = BONDED, identityKey = IDENTITY_KEY),
        )
    }

    @Test
    fun `a profiled device connecting starts the monitor, and opening its case shows the pop-up each time`() {
        // The overlay permission is granted through the shadow settings; the last test covers it
        // denied.
        ShadowSettings.setCanDrawOverlays(true)
        connect(OTHER)
        await { !isRunning() }
        // Besides no running work, no LE scan may be active after an unprofiled device connects.
        assertTrue(Shadow.extract<org.robolectric.shadows.ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).activeScans.isEmpty())

        connect(BONDED)
        await { isRunning() }
        // Two rounds show the pop-up returns after being dismissed. Each round closes the case and
        // sends five advertisements, then opens it and waits for exactly one pop-up.
        repeat(2) { round ->
            earbuds.isLidOpen = false
            repeat(5) { advertise() }
            earbuds.isLidOpen = true
            await { advertise(); popUps().size == 1 }
            val texts = popUpTexts(popUps().single())
            assertTrue(texts.toString(), "Desk pods" in texts && "Left 80% · Right 70% · Case 50%" in texts)
            // Only the first round writes a screenshot.
            if (round == 0) screenshot(popUps().single())
            // Clicking the pop-up must dismiss it before the next round can begin.
            click(popUps().single())
            await { popUps().isEmpty() }
        }
    }

    @Test
    fun `the monitor ends when the device disconnects or Bluetooth turns off, and the overview shows it while it runs`() {
        // A real MainActivity is built so its view tree can be searched for the monitoring notice,
        // both while the work runs and after it ends.
        val overview = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        connect(BONDED)
        await { isRunning() && "Your earbuds are being monitored in the background." in texts(overview.window.decorView) }

        // The shadow device is marked disconnected before the broadcast so the adapter's state
        // agrees with it.
        shadowOf(adapter.getRemoteDevice(BONDED)).setConnected(false)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(BONDED)))
        await { !isRunning() && "Your earbuds are being monitored in the background." !in texts(overview.window.decorView) }

        connect(BONDED)
        await { isRunning() }
        // Turning the adapter off is announced with a bare state-changed broadcast that carries no
        // state extras.
        shadowOf(adapter).setEnabled(false)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        await { !isRunning() }
    }

    @Test
    fun `without the overlay permission an opened case shows nothing`() {
        ShadowSettings.setCanDrawOverlays(false)
        connect(BONDED)
        await { isRunning() }
        repeat(5) { advertise() }
        earbuds.isLidOpen = true
        // Twenty advertisements with the case open add no pop-up, and the work must still be
        // running afterwards.
        repeat(20) { advertise() }
        assertEquals(0, popUps().size)
        assertTrue(isRunning())
    }

    private fun connect(address: String) {
        // The shadow device is marked connected first, then the ACL broadcast names it; idling the
        // main looper lets the receiver run before the method returns.
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setConnected(true)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Blocks on the WorkInfo future for the unique work; only a RUNNING entry counts, so enqueued
     * or finished runs do not.
     */
    private fun isRunning() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MonitorControl.WORK_NAME).get()
        .any { it.state == WorkInfo.State.RUNNING }

    private fun advertise() {
        // The short sleep gives work on other threads time to take in the advertisement, and
        // idling then runs what it posted to the main thread.
        earbuds.advertise()
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every view the shadow window manager holds is scanned, and a pop-up is matched by the simple
     * class name ComposeView.
     */
    private fun popUps(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filter { it.javaClass.simpleName == "ComposeView" }

    private fun semantics(view: View): SemanticsNode =
        ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun popUpTexts(view: View): List<String> = collect(semantics(view)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Walks a view tree depth first and collects each TextView's text; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a node and all its descendants depth first, each parent before its children.
     */
    private fun collect(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { collect(it) }

    private fun click(view: View) {
        // Invokes the first node that has a click action directly, as a tap would, then idles the
        // looper so the dismissal is processed.
        collect(semantics(view)).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screenshot(view: View) {
        // Uses the view's laid-out size, so the view must already be measured; the PNG is written
        // under target relative to the working directory.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/popup.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Passes 500 and 25 to the shared awaitMainLooper in place of its defaults.
     */
    private fun await(condition: () -> Boolean) = awaitMainLooper(500, 25, condition)

    /**
     * Two hex characters make one byte, and values above 0x7F wrap: ff gives 255, which becomes
     * -1; a non-hex character throws NumberFormatException.
     */
    private fun String.hex() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        const val BONDED = "AA:BB:CC:DD:EE:30"
        const val OTHER = "AA:BB:CC:DD:EE:31"
        const val IDENTITY_KEY = "00112233445566778899aabbccddeeff"
    }
}
