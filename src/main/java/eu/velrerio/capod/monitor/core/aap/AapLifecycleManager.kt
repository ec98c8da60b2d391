/*
 * keepLinks delegates to AapAutoConnect.keepLinks and suspends as long as that runs. DeviceMonitor
 * launches it for as long as its devices are collected.
 */
package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.main.core.PermissionTool
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the AAP link's helpers while the link is up; [keepLinks] keeps the links open while it runs.
 */
class AapLifecycleManager @Inject constructor(
    private val appScope: CoroutineScope,
    private val autoConnect: AapAutoConnect,
    private val keyPersister: AapKeyPersister,
    private val settingsPersister: AapLearnedSettingsPersister,
    private val stemConfigSender: StemConfigSender,
    private val stemPressReaction: StemPressReaction,
    private val permissionTool: PermissionTool,
) {
    suspend fun keepLinks() = autoConnect.keepLinks()
}
