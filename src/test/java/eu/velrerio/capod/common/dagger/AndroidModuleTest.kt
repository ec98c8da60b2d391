/*
 * Checks plain helper functions on AndroidModule's companion with JUnit alone: how an ANC mode
 * setting is applied to an AapPodState, when the allow-off inference timer starts or is cancelled,
 * and how trigger-file content is parsed and checked. Warnings from parsing are gathered by a
 * logger that records only WARN messages under RecorderModule.TAG. Only the test that checks them
 * installs it, and it is removed after every test.
 */
package eu.velrerio.capod.common.dagger

import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.recording.core.RecorderModule
import eu.velrerio.capod.pods.core.apple.aap.AapPodState
import eu.velrerio.capod.pods.core.apple.aap.engine.AncRuntimeState
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineTimerAction
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineTimerKey
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting.AncMode.Value
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.time.Instant

class AndroidModuleTest {

    /**
     * Gives each test an empty folder that exists, which parseTriggerContent needs for a valid
     * result.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val warnings = mutableListOf<String>()
    private val logger = Logging.Logger { priority, tag, message ->
        if (priority == Logging.Priority.WARN && tag == RecorderModule.TAG) warnings += message
    }

    /**
     * Runs after every test, including those that never installed the logger.
     */
    @After
    fun removeLogger() = Logging.remove(logger)

    @Test
    fun `applyAncSetting stores the mode, stamps lastSeen and clears a confirmed pending mode`() {
        val time = Instant.ofEpochSecond(100)
        val pendingOff = AapPodState(pendingAncMode = Value.OFF)
        val off = AapSetting.AncMode(Value.OFF)

        // With the last argument true, a pending mode equal to the incoming one is cleared: the
        // result holds only the new setting, no pending mode, and lastSeen set to the given time.
        val confirmed = AndroidModule.applyAncSetting(pendingOff, AapSetting.AncMode::class, off, time, true)
        assertEquals(AapPodState(mapOf(AapSetting.AncMode::class to off), null, time), confirmed)

        // With false, the same input keeps the pending mode while still storing the setting.
        val unasked = AndroidModule.applyAncSetting(pendingOff, AapSetting.AncMode::class, off, time, false)
        assertEquals(Value.OFF, unasked.pendingAncMode)
        assertEquals(off, unasked.settings[AapSetting.AncMode::class])

        // A pending mode that differs from the incoming one stays even with true, and lastSeen is
        // still set.
        val other = AndroidModule.applyAncSetting(
            AapPodState(pendingAncMode = Value.TRANSPARENCY), AapSetting.AncMode::class, off, time, true,
        )
        assertEquals(Value.TRANSPARENCY, other.pendingAncMode)
        assertEquals(time, other.lastSeen)
    }

    @Test
    fun `planAllowOffInferenceTimer starts the timer only while off is inferable`() {
        // The base case: stored mode OFF, no AllowOffOption and one bud in the ear, which gives a
        // Start of 1,500 ms.
        val inEar = AapSetting.EarDetection(primaryInEar = false, secondaryInEar = true)
        val state = AapPodState()
            .withSetting(AapSetting.AncMode::class, AapSetting.AncMode(Value.OFF))
            .withSetting(AapSetting.EarDetection::class, inEar)
        val quiet = AncRuntimeState(null, null, false)
        val start = listOf(EngineTimerAction.Start(EngineTimerKey.AllowOffInference, 1_500))
        val cancel = listOf(EngineTimerAction.Cancel(EngineTimerKey.AllowOffInference))

        assertEquals(start, AndroidModule.planAllowOffInferenceTimer(state, quiet))
        // An AllowOffOption of false still starts the timer, just as having none does.
        assertEquals(
            start,
            AndroidModule.planAllowOffInferenceTimer(
                state.withSetting(AapSetting.AllowOffOption::class, AapSetting.AllowOffOption(false)), quiet,
            ),
        )
        // The observed mode wins over the stored one.
        assertEquals(
            cancel,
            AndroidModule.planAllowOffInferenceTimer(state, AncRuntimeState(AapSetting.AncMode(Value.ON), null, false)),
        )
        // A true third value in the runtime state cancels the timer.
        assertEquals(cancel, AndroidModule.planAllowOffInferenceTimer(state, AncRuntimeState(null, null, true)))
        // Cancelled when neither bud is in the ear.
        assertEquals(
            cancel,
            AndroidModule.planAllowOffInferenceTimer(
                state.withSetting(AapSetting.EarDetection::class, AapSetting.EarDetection(false, false)), quiet,
            ),
        )
        // Cancelled when the state has no ear-detection setting at all.
        assertEquals(
            cancel,
            AndroidModule.planAllowOffInferenceTimer(
                AapPodState().withSetting(AapSetting.AncMode::class, AapSetting.AncMode(Value.OFF)), quiet,
            ),
        )
        // Cancelled when AllowOffOption is true.
        assertEquals(
            cancel,
            AndroidModule.planAllowOffInferenceTimer(
                state.withSetting(AapSetting.AllowOffOption::class, AapSetting.AllowOffOption(true)), quiet,
            ),
        )
    }

    @Test
    fun `parseTriggerContent accepts a folder and a timestamp up to a minute ahead`() {
        val dir = folder.root
        val now = 1_000_000L
        // The first line, trimmed, must name an existing folder and the second a timestamp; lines
        // after the second are ignored. With now at 1,000,000 the latest accepted time is
        // 1,060,000, and a timestamp as small as 1 is still accepted.
        assertEquals(dir to 1_060_000L, AndroidModule.parseTriggerContent("  ${dir.path}\n1060000\nignored\n", now))
        assertEquals(dir to 1L, AndroidModule.parseTriggerContent("${dir.path}\n1", now))
    }

    @Test
    fun `parseTriggerContent rejects bad content and warns when a receiver listens`() {
        Logging.install(logger)
        val dir = folder.root.path
        val now = 1_000_000L

        // Blank content is rejected without any warning.
        assertNull(AndroidModule.parseTriggerContent(" \n ", now))
        assertEquals(emptyList<String>(), warnings)

        // Each of the following rejections logs one warning, in the listed order: a single line, a
        // timestamp that is not a number (reported as null), zero, one millisecond past the
        // minute, and a folder that does not exist.
        assertNull(AndroidModule.parseTriggerContent(dir, now))
        assertNull(AndroidModule.parseTriggerContent("$dir\nsoon", now))
        assertNull(AndroidModule.parseTriggerContent("$dir\n0", now))
        assertNull(AndroidModule.parseTriggerContent("$dir\n1060001", now))
        val missing = File(dir, "missing").path
        assertNull(AndroidModule.parseTriggerContent("$missing\n1000000", now))
        assertEquals(
            listOf(
                "Trigger file has unexpected format: $dir",
                "Trigger file has invalid timestamp: ts=null",
                "Trigger file has invalid timestamp: ts=0",
                "Trigger file has invalid timestamp: ts=1060001",
                "Trigger file references non-existent dir: $missing",
            ),
            warnings,
        )
    }
}
