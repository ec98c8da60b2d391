/*
 * Checks the quick settings noise control tile of AncTileService against StandInEarbuds linked to
 * a bonded address that has a saved device profile. Setup grants the Bluetooth and notification
 * permissions, enables the shadow adapter, marks the address connected, saves the profile and
 * links the earbuds. Each test starts the service listening, then waits on the tile's subtitle.
 * Pro is unlocked by saving a FossUpgrade into the graph's cache before the service starts.
 */
package eu.velrerio.capod.main.ui.tile

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.service.quicksettings.Tile
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.awaitMainLooper
import eu.velrerio.capod.common.upgrade.core.FossUpgrade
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
import stubs.StandInEarbuds
import java.time.Instant

/**
 * The noise-control tile of the app's own service, with the stand-in earbuds linked.
 */
@RunWith(RobolectricTestRunner::class)
class AncTileTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    /**
     * The hex identity key is turned into bytes two characters at a time; the profile stores the
     * same key as text.
     */
    private val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId, IDENTITY_KEY.chunked(2).map { it.toInt(16).toByte() }.toByteArray())

    @Before
    fun bluetooth() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.getRemoteDevice(BONDED)).setConnected(true)
        singleton.deviceProfilesRepoProvider.get().save(
            DeviceProfile(label = "Desk pods", model = PodModel.AIRPODS_PRO2, address = BONDED, identityKey = IDENTITY_KEY),
        )
        earbuds.linkTo(BONDED)
    }

    private fun listeningTile(): Pair<AncTileService, Tile> {
        // onStartListening is called by hand, as the system would do when the tile becomes
        // visible; the tile returned is the live object the service keeps updating.
        val service = Robolectric.setupService(AncTileService::class.java)
        service.onStartListening()
        return service to service.qsTile
    }

    @Test
    fun `unpaid the tile shows the upgrade state, and its click opens the upgrade screen`() {
        val (_, tile) = listeningTile()
        await { tile.subtitle == "Needs Pro" }
        assertEquals(Tile.STATE_UNAVAILABLE, tile.state)
        // The click target is read from the tile's activity launch for click; it must open
        // MainActivity with the upgrade extra set.
        val opens = shadowOf(tile.activityLaunchForClick).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra(MainActivity.EXTRA_OPEN_UPGRADE, false))
    }

    @Test
    fun `with Pro the tile shows the linked device's mode and a click moves it to the next of its cycle`() {
        singleton.fossCacheProvider.get().save(FossUpgrade(Instant.now(), FossUpgrade.Reason.DONATED))
        val (service, tile) = listeningTile()
        // The earbuds advertise on every poll, so fresh data keeps arriving while the test waits.
        await { earbuds.advertise(); tile.subtitle == "Noise cancellation" }
        assertEquals("Desk pods", tile.label)
        assertEquals(Tile.STATE_ACTIVE, tile.state)

        // A click moves to the next mode of the cycle, and the earbuds then hold mode 3, the one
        // the tile shows as Transparency.
        service.onClick()
        await { earbuds.advertise(); tile.subtitle == "Transparency" }
        assertEquals(3, earbuds.ancMode)
    }

    @Test
    fun `with Pro and no device the tile is unavailable`() {
        singleton.fossCacheProvider.get().save(FossUpgrade(Instant.now(), FossUpgrade.Reason.DONATED))
        val (_, tile) = listeningTile()
        await { tile.subtitle == "No device" }
        assertEquals(Tile.STATE_UNAVAILABLE, tile.state)
    }

    /**
     * Uses the shared awaitMainLooper helper with its default limits.
     */
    private fun await(condition: () -> Boolean) = awaitMainLooper(condition = condition)

    companion object {
        const val BONDED = "AA:BB:CC:DD:EE:40"
        const val IDENTITY_KEY = "00112233445566778899aabbccddeeff"
    }
}
