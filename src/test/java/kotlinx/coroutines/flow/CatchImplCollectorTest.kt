/*
 * Exercises CatchImplCollector in modes 0 and 1, with a downstream that records values and a
 * Ref.ObjectRef shared with the caller. A logger installed around each test keeps only messages
 * tagged PlayPause.TAG, so the tests can check what mode 1 logs while it filters pairs of
 * PodDevice values.
 */
package kotlinx.coroutines.flow

import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.reaction.core.playpause.PlayPause
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import kotlin.jvm.internal.Ref

class CatchImplCollectorTest {

    private val logs = mutableListOf<Pair<Logging.Priority, String>>()
    private val logger = Logging.Logger { priority, tag, message ->
        if (tag == PlayPause.TAG) logs += priority to message
    }
    private val emitted = mutableListOf<Any?>()
    private val downstream = FlowCollector<Any?> { emitted += it }

    /**
     * The logger is installed before each test and removed after it, so that its records stay
     * within one test.
     */
    @Before
    fun install() = Logging.install(logger)

    @After
    fun remove() = Logging.remove(logger)

    @Test
    fun `branch 0 passes values on and records a downstream failure before rethrowing`() = runBlocking {
        val ref = Ref.ObjectRef<Any?>()
        // Mode 0 passes the value on unchanged and leaves the ref's element null.
        CatchImplCollector(downstream, ref, 0).emit("value")
        assertEquals(listOf<Any?>("value"), emitted)
        assertNull(ref.element)

        val failure = IllegalStateException("downstream")
        // When the downstream throws, mode 0 stores the very same exception in the ref and then
        // rethrows it.
        val failing = CatchImplCollector(FlowCollector { throw failure }, ref, 0)
        assertSame(failure, assertThrows(IllegalStateException::class.java) { runBlocking { failing.emit("value") } })
        assertSame(failure, ref.element)
    }

    @Test
    fun `branch 1 passes pairs of one profile and drops the rest`() = runBlocking {
        val ref = Ref.ObjectRef<Any?>()
        // Mode 1 passes a pair whose PodDevice values were built with the same argument, and
        // silently drops pairs with a null side, logging nothing.
        val collector = CatchImplCollector(downstream, ref, 1)
        val same = PodDevice("a") to PodDevice("a")
        collector.emit(same)
        collector.emit(null to PodDevice("a"))
        collector.emit(PodDevice("a") to null)
        assertEquals(listOf<Any?>(same), emitted)
        assertEquals(emptyList<Any>(), logs)
    }

    @Test
    fun `branch 1 on a profile switch logs and resets a pending value without emitting`() = runBlocking {
        val ref = Ref.ObjectRef<Any?>()
        val collector = CatchImplCollector(downstream, ref, 1)
        // Two null arguments still count as a switch: mode 1 logs the warning and emits nothing.
        collector.emit(PodDevice(null) to PodDevice(null))
        assertEquals(listOf(Logging.Priority.WARN to "Main device switched, skipping reaction."), logs)

        logs.clear()
        // With a non-null element in the ref, a switch also logs the debounce reset and clears the
        // ref.
        ref.element = "pending pause"
        collector.emit(PodDevice("a") to PodDevice("b"))
        assertEquals(
            listOf(
                Logging.Priority.WARN to "Main device switched, skipping reaction.",
                Logging.Priority.DEBUG to "Pause debounce reset: profile change",
            ),
            logs,
        )
        assertNull(ref.element)
        assertEquals(emptyList<Any>(), emitted)
    }
}
