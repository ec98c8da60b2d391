/*
 * Keeps the receivers in a list that install and remove can change at any time, while logInternal
 * passes each message to all of them.
 */
package eu.velrerio.capod.common.debug.logging

/**
 * The app's log: messages go to every installed [Logger] and nowhere else. Callers check
 * [hasReceivers] first, so that nothing is built while no one listens.
 */
object Logging {

    enum class Priority(val intValue: Int) {
        VERBOSE(android.util.Log.VERBOSE),
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        WARN(android.util.Log.WARN),
        ERROR(android.util.Log.ERROR),
        ASSERT(android.util.Log.ASSERT),
    }

    fun interface Logger {
        fun log(priority: Priority, tag: String, message: String)
    }

    /**
     * Copy-on-write lets logging threads iterate a snapshot while other threads install or remove
     * loggers.
     */
    private val loggers = java.util.concurrent.CopyOnWriteArrayList<Logger>()

    @JvmStatic
    val hasReceivers: Boolean
        get() = loggers.isNotEmpty()

    @JvmStatic
    fun install(logger: Logger) {
        loggers.add(logger)
    }

    @JvmStatic
    fun remove(logger: Logger) {
        // Removes one occurrence equal to the given logger, so the caller must pass the same
        // instance it installed.
        loggers.remove(logger)
    }

    @JvmStatic
    fun logInternal(priority: Priority, tag: String, message: String) {
        // Loggers run in install order on the caller's thread, and one that throws stops the rest
        // for that message.
        loggers.forEach { it.log(priority, tag, message) }
    }
}

/**
 * The app's log tag: its prefix and the given parts, joined by colons.
 */
fun logTag(vararg tags: String): String = "CAP:" + tags.joinToString(":")

/**
 * The tag of the class whose code logs: the caller's simple class name.
 */
fun logTagViaCallSite(caller: Any): String = caller.javaClass.simpleName

/**
 * The throwable with its stack trace, as the log shows it.
 */
fun Throwable.asLog(): String = java.io.StringWriter().also { printStackTrace(java.io.PrintWriter(it)) }.toString()
