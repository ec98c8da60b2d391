/*
 * Reacts to ProfileInstaller callbacks, builds SQLite open helpers and supplies preference
 * summaries, with classId choosing how some of these behave. The companion object holds two
 * nullable shared instances and static helpers. One reads a timestamp kept by the tile service.
 * One folds an ANC setting into pod state. One plans the allow-off inference timer from the stored
 * and observed state. One validates a recorder trigger file. The two state helpers return new
 * values without side effects. The time helper reads the clock, and the trigger parser touches the
 * filesystem and may log.
 */
package eu.velrerio.capod.common.dagger

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import eu.velrerio.capod.R
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.recording.core.RecorderModule
import eu.velrerio.capod.main.ui.tile.AncTileService
import eu.velrerio.capod.pods.core.apple.aap.AapPodState
import eu.velrerio.capod.pods.core.apple.aap.engine.AncRuntimeState
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineTimerAction
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineTimerKey
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import java.io.File
import java.time.Instant

/**
 * classId is fixed at construction: 4 silences both ProfileInstaller callbacks, and 2 makes
 * provideSummary treat the preference as an EditTextPreference.
 */
class AndroidModule(val classId: Int) : DiagnosticsCallback, SupportSQLiteOpenHelper.Factory {

    /**
     * A known diagnostic code is logged at debug level under its constant name; any other code
     * logs an empty message, and data is never used here.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        when (classId) {
            4 -> Unit
            else -> Log.d(
                "ProfileInstaller",
                when (code) {
                    ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
                    ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
                    ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
                    ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
                    ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
                    else -> ""
                }
            )
        }
    }

    /**
     * Unlike diagnostics, three result codes are logged as errors with data attached, while every
     * other code, including unknown ones, goes to debug.
     */
    override fun onResultReceived(resultCode: Int, data: Any?) {
        when (classId) {
            4 -> Unit
            else -> when (resultCode) {
                ProfileInstaller.RESULT_INSTALL_SUCCESS ->
                    "RESULT_INSTALL_SUCCESS"

                ProfileInstaller.RESULT_ALREADY_INSTALLED ->
                    "RESULT_ALREADY_INSTALLED"

                ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION ->
                    "RESULT_UNSUPPORTED_ART_VERSION"

                ProfileInstaller.RESULT_NOT_WRITABLE ->
                    "RESULT_NOT_WRITABLE"

                ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED ->
                    "RESULT_DESIRED_FORMAT_UNSUPPORTED"

                ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ->
                    "RESULT_BASELINE_PROFILE_NOT_FOUND"

                ProfileInstaller.RESULT_IO_EXCEPTION ->
                    "RESULT_IO_EXCEPTION"

                ProfileInstaller.RESULT_PARSE_EXCEPTION ->
                    "RESULT_PARSE_EXCEPTION"

                ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS ->
                    "RESULT_INSTALL_SKIP_FILE_SUCCESS"

                ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS ->
                    "RESULT_DELETE_SKIP_FILE_SUCCESS"

                else -> ""
            }.let { logMessage ->

                if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ||
                    resultCode == ProfileInstaller.RESULT_IO_EXCEPTION ||
                    resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION
                ) {
                    // For these three codes, data must be null or a Throwable, or this cast throws.
                    Log.e("ProfileInstaller", logMessage, data as Throwable?)
                } else {
                    Log.d("ProfileInstaller", logMessage)
                }
            }
        }
    }

    /**
     * A new framework factory is built on every call and classId plays no part, so every instance
     * creates the same kind of helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    /**
     * The cast throws ClassCastException when the preference type does not match classId; a null
     * or empty text or entry shows the not_set string instead.
     */
    fun provideSummary(preference: Preference): CharSequence? = when (classId) {
        2 -> (preference as EditTextPreference).let { if (TextUtils.isEmpty(it.text)) it.context.getString(R.string.not_set) else it.text }
        else -> (preference as ListPreference).let { if (TextUtils.isEmpty(it.entry)) it.context.getString(R.string.not_set) else it.entry }
    }

    companion object {
        /**
         * Both shared slots start null and nothing here assigns them, so readers must cope with
         * null.
         */
        @JvmField
        var sSimpleSummaryProvider: AndroidModule? = null

        @JvmField
        var sSimpleSummaryProviderAlt: AndroidModule? = null

        @JvmStatic
        fun elapsedSinceLastDestroy(): String {
            // A null timestamp yields "n/a"; otherwise, with elapsedRealtime 10_500 and
            // lastDestroyAt 10_000, the result is "500ms", which makes sense only if the stored
            // value came from the same clock.
            val lastDestroyAt = AncTileService.lastDestroyAt ?: return "n/a"
            return "${SystemClock.elapsedRealtime() - lastDestroyAt}ms"
        }

        @JvmStatic
        fun applyAncSetting(
            state: AapPodState,
            key: kotlin.reflect.KClass<out AapSetting.AncMode>,
            setting: AapSetting.AncMode,
            time: Instant,
            inferAllowOffFromAncConfirm: Boolean,
        ): AapPodState {
            // The setting is written first and lastSeen is stamped second. A pending mode is
            // cleared only when inference is enabled and it equals the confirmed value: pending
            // OFF with confirmed OFF clears it, while pending ON with confirmed OFF leaves it.
            var next = state.withSetting(key, setting)
            next = next.copy(lastSeen = time)
            if (inferAllowOffFromAncConfirm && next.pendingAncMode == setting.current) {
                next = next.copy(pendingAncMode = null)
            }
            return next
        }

        @JvmStatic
        fun planAllowOffInferenceTimer(
            state: AapPodState,
            runtimeState: AncRuntimeState,
        ): List<EngineTimerAction> {
            val settings = state.settings
            // A mode observed at runtime takes priority over the stored setting; the safe casts
            // turn a missing or mismatched entry into null.
            val ancState = runtimeState.latestObservedAncMode ?: settings[AapSetting.AncMode::class] as? AapSetting.AncMode
            val ear = settings[AapSetting.EarDetection::class] as? AapSetting.EarDetection
            val allowOff = settings[AapSetting.AllowOffOption::class] as? AapSetting.AllowOffOption
            // A missing ear-detection setting blocks inference, while a missing allow-off option
            // permits it, because null is not equal to true.
            val shouldInfer = ancState?.current == AapSetting.AncMode.Value.OFF
                    && !runtimeState.offReportContradicted
                    && ear?.isEitherPodInEar == true
                    && allowOff?.enabled != true
            val key = EngineTimerKey.AllowOffInference
            // The list always holds exactly one action for the same key, so every call either
            // restarts the 1_500 timer or cancels it.
            return if (shouldInfer) {
                listOf(EngineTimerAction.Start(key, 1_500))
            } else {
                listOf(EngineTimerAction.Cancel(key))
            }
        }

        // Trigger file body: first line is the target directory, second line a timestamp in epoch
        // millis that may lie at most one minute in the future.
        @JvmStatic
        internal fun parseTriggerContent(
            content: String,
            now: Long = System.currentTimeMillis(),
        ): Pair<File, Long>? {
            // Trimming stops a trailing newline or surrounding blanks from producing extra lines;
            // blank content returns null without logging.
            val trimmed = content.trim()
            if (trimmed.isEmpty()) return null
            // Lines past the second are ignored.
            val lines = trimmed.lines()
            if (lines.size < 2) {
                // The hasReceivers guard means the warning text is built only when something is
                // listening.
                if (Logging.hasReceivers) {
                    Logging.logInternal(
                        Logging.Priority.WARN,
                        RecorderModule.TAG,
                        "Trigger file has unexpected format: $trimmed"
                    )
                }
                return null
            }
            val path = File(lines[0])
            val timestamp = lines[1].toLongOrNull()
            // With now = 1_000_000 the accepted range is 1..1_060_000, so zero, negative values,
            // non-numbers and stamps more than a minute ahead are all rejected.
            val latestAllowed = now + 60_000L
            if (timestamp == null || timestamp !in 1L..latestAllowed) {
                if (Logging.hasReceivers) {
                    Logging.logInternal(
                        Logging.Priority.WARN,
                        RecorderModule.TAG,
                        "Trigger file has invalid timestamp: ts=$timestamp"
                    )
                }
                return null
            }
            // exists() also accepts a regular file, so the first line does not have to name a
            // directory.
            if (!path.exists()) {
                if (Logging.hasReceivers) {
                    Logging.logInternal(
                        Logging.Priority.WARN,
                        RecorderModule.TAG,
                        "Trigger file references non-existent dir: ${lines[0]}"
                    )
                }
                return null
            }
            return path to timestamp
        }
    }
}
