/*
 * Lists the runtime permissions the app can ask for, each with the SDK range where it applies. It
 * keeps a flow of those that are needed on this device but not granted. The list is computed when
 * the tool is created and again only when recheck is called.
 */
package eu.velrerio.capod.main.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import eu.velrerio.capod.R
import eu.velrerio.capod.monitor.core.MonitorModeResolver
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The permissions the app holds and needs: scanning (location before Android 12), connecting and
 * notifications. Granting one does not announce itself, so [recheck] looks again.
 */
class PermissionTool @Inject constructor(
    private val context: Context,
    private val modeResolver: MonitorModeResolver,
    private val profilesRepo: DeviceProfilesRepo,
) {
    /**
     * labelRes and descriptionRes are used to show a permission to the user; location shares the
     * scan label.
     */
    enum class Permission(
        val permission: String,
        private val sdkRange: IntRange,
        @StringRes val labelRes: Int,
        @StringRes val descriptionRes: Int,
    ) {
        BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S..Int.MAX_VALUE,
            R.string.permission_scan_label, R.string.permission_scan_description),
        /**
         * Needed only below API 31, where BLE scanning requires location; from 31 on,
         * BLUETOOTH_SCAN takes its place.
         */
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, 0 until Build.VERSION_CODES.S,
            R.string.permission_scan_label, R.string.permission_location_description),
        BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT, Build.VERSION_CODES.S..Int.MAX_VALUE,
            R.string.permission_connect_label, R.string.permission_connect_description),
        /**
         * Needed only on API 33 and up.
         */
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE,
            R.string.permission_notifications_label, R.string.permission_notifications_description),
        ;

        val isScanPermission: Boolean get() = this == BLUETOOTH_SCAN || this == ACCESS_FINE_LOCATION

        /**
         * For example, on API 30 only ACCESS_FINE_LOCATION is needed; on API 31 and 32, SCAN and
         * CONNECT are needed; on API 33, POST_NOTIFICATIONS is needed as well.
         */
        fun isNeeded(): Boolean = Build.VERSION.SDK_INT in sdkRange
    }

    /**
     * Computed once at construction, so grants made later appear only after recheck.
     */
    private val _missingPermissions = MutableStateFlow(findMissing())
    val missingPermissions: StateFlow<List<Permission>> = _missingPermissions

    fun recheck() {
        _missingPermissions.value = findMissing()
    }

    /**
     * Keeps the enum order, so scan permissions come first in the list.
     */
    private fun findMissing(): List<Permission> = Permission.entries.filter {
        it.isNeeded() && ContextCompat.checkSelfPermission(context, it.permission) != PackageManager.PERMISSION_GRANTED
    }
}
