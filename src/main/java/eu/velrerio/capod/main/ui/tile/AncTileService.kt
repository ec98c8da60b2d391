package eu.velrerio.capod.main.ui.tile

import android.os.SystemClock
import android.service.quicksettings.TileService

/**
 * Quick-settings tile for the noise-control mode. It records when the system last destroyed it,
 * on the elapsedRealtime clock.
 */
class AncTileService : TileService() {

    override fun onDestroy() {
        lastDestroyAt = SystemClock.elapsedRealtime()
        super.onDestroy()
    }

    companion object {
        @Volatile
        var lastDestroyAt: Long? = null
    }
}
