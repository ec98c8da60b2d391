/*
 * Checks how ViewModel3ExceptionHandler reports a failed coroutine: it logs the error through the
 * installed Logging and posts it to the view model's errorEvents. Each test collects every log
 * line in logs, through a logger installed before the test and removed after it. Because of that,
 * logs.single() fails whenever the handler logs more or less than once. The first test fails a
 * launch, and the second builds the handler directly from the view model seen as a ViewModel2,
 * which changes the priority and the tag.
 */
package eu.velrerio.capod.common.uix

import android.os.Looper
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.main.ui.settings.SettingsFragmentVM
import eu.velrerio.capod.main.ui.settings.general.GeneralSettingsFragmentVM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ViewModel3ExceptionHandlerTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and fills
     * only through logger.
     */
    private val logs = mutableListOf<Triple<Logging.Priority, String, String>>()
    private val logger = Logging.Logger { priority, tag, message -> logs += Triple(priority, tag, message) }
    /**
     * One shared throwable, so assertSame proves that the very object thrown is the one posted,
     * not a wrapper around it.
     */
    private val error = IllegalStateException("boom")

    @Before
    fun install() = Logging.install(logger)

    /**
     * Removing the logger stops later tests from writing into this instance's list.
     */
    @After
    fun remove() = Logging.remove(logger)

    @Test
    fun `a failing launch of a ViewModel3 is logged under its tag and posted to errorEvents`() {
        val vm = GeneralSettingsFragmentVM(DefaultDispatcherProvider())
        // join blocks until the failing coroutine has ended, and runBlocking keeps the test thread
        // waiting for it.
        runBlocking { vm.launch { throw error }.join() }
        // Drains Robolectric's paused main looper, so anything the handler queued there has run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(error, vm.errorEvents.value)
        val (priority, tag, message) = logs.single()
        assertEquals(Logging.Priority.DEBUG, priority)
        assertEquals(vm.TAG, tag)
        assertTrue(message.startsWith("Error during launch: java.lang.IllegalStateException: boom"))
    }

    @Test
    fun `a handler built for a ViewModel2 logs at WARN under the call-site tag`() {
        val vm = GeneralSettingsFragmentVM(DefaultDispatcherProvider())
        // The cast to ViewModel2 selects the handler's ViewModel2 path, so the expected priority
        // is WARN and the tag is the call-site tag rather than vm.TAG.
        ViewModel3ExceptionHandler(vm as ViewModel2).handleException(EmptyCoroutineContext, error)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(error, vm.errorEvents.value)
        val (priority, tag, message) = logs.single()
        assertEquals(Logging.Priority.WARN, priority)
        assertEquals("CAP:GeneralSettingsFragmentVM", tag)
        assertTrue(message.startsWith("Error during launch: java.lang.IllegalStateException: boom"))

        // A plain ViewModel2 has no errorEvents to post to.
        val plain = SettingsFragmentVM(DefaultDispatcherProvider())
        // SettingsFragmentVM is only a ViewModel2, and the test expects handling an error through
        // its launchErrorHandler to throw ClassCastException rather than log and post.
        assertThrows(ClassCastException::class.java) {
            plain.launchErrorHandler.handleException(EmptyCoroutineContext, error)
        }
    }
}
