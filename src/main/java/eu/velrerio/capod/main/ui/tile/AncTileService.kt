/*
 * Collects the store's state only while the tile is listening, caches the latest value in current
 * and draws it on the tile. Clicks act on that cached value. The store comes from the
 * application's singleton component.
 */
package eu.velrerio.capod.main.ui.tile

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Quick-settings tile for the noise-control mode. While listening it shows the state of
 * [AncTileStateStore]; a click asks for the next mode of the device's cycle, or, unpaid, opens the
 * upgrade screen. It records when the system last destroyed it, on the elapsedRealtime clock.
 */
class AncTileService : TileService() {

    /**
     * lazy defers the lookup to first use, after the service has its application context; the cast
     * fails if the application isn't that component's holder.
     */
    private val store by lazy {
        ((applicationContext as GeneratedComponentManagerHolder).generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`)
            .ancTileStateStoreProvider.get()
    }
    private var scope: CoroutineScope? = null
    /**
     * Null until the first emission and kept after listening stops, so a click at that point acts
     * on the last state shown.
     */
    private var current: AncTileStateStore.State? = null

    override fun onStartListening() {
        super.onStartListening()
        // MainScope runs on the main thread, where show updates the tile; each start makes a fresh
        // scope.
        scope = MainScope().also { it.launch { store.state.collect { state -> current = state; show(state) } } }
    }

    override fun onStopListening() {
        scope?.cancel()
        scope = null
        super.onStopListening()
    }

    override fun onClick() {
        when (val state = current) {
            is AncTileStateStore.State.Ready -> store.onClick(state)
            // On Android 14 and later, show sets activityLaunchForClick for NotPro, and the system
            // launches that intent instead of calling onClick.
            AncTileStateStore.State.NotPro -> @Suppress("DEPRECATION") startActivityAndCollapse(upgradeIntent())
            else -> Unit
        }
    }

    /**
     * NEW_TASK is needed to start an activity from a service.
     */
    private fun upgradeIntent() = Intent(this, MainActivity::class.java)
        .putExtra(MainActivity.EXTRA_OPEN_UPGRADE, true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun show(state: AncTileStateStore.State) {
        val tile = qsTile ?: return
        // The array is indexed by enum ordinal, so its order must match the entries, with one item
        // per entry.
        val modes = resources.getStringArray(R.array.device_settings_anc_modes)
        tile.state = if (state is AncTileStateStore.State.Ready) Tile.STATE_ACTIVE else Tile.STATE_UNAVAILABLE
        tile.label = (state as? AncTileStateStore.State.Ready)?.label ?: getString(R.string.device_settings_anc_label)
        tile.subtitle = when (state) {
            is AncTileStateStore.State.Ready -> state.mode?.let { modes[it.ordinal] }
            AncTileStateStore.State.NotPro -> getString(R.string.tile_upgrade_needed)
            AncTileStateStore.State.Unavailable -> getString(R.string.tile_unavailable)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From Android 14 a tile opens activities through a pending intent the system launches.
            tile.activityLaunchForClick = if (state != AncTileStateStore.State.NotPro) null else {
                PendingIntent.getActivity(this, 0, upgradeIntent(), PendingIntent.FLAG_IMMUTABLE)
            }
        }
        tile.updateTile()
    }

    override fun onDestroy() {
        // elapsedRealtime counts since boot, sleep included, and ignores wall-clock changes; the
        // companion field lasts as long as the process, not the instance.
        lastDestroyAt = SystemClock.elapsedRealtime()
        super.onDestroy()
    }

    companion object {
        @Volatile
        var lastDestroyAt: Long? = null
    }
}
