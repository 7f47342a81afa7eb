/*
 * Fans tagged log calls out to every registered Logger3 sink and doubles as a coroutine exception
 * handler. Each call reads the shared companion set of sinks at that moment, so sinks assigned
 * later take effect for all instances at once. The set starts empty, so nothing is logged until it
 * is assigned. Uncaught coroutine exceptions go to the sinks as warnings, not errors.
 */
package app.logging

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class Logger2(private val tag: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Runs when this object sits in a coroutine context as its exception handler; the failure is
     * routed through logException.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException(exception)
    }

    fun logInfo(message: String) {
        sinks.forEach { it.logInfo(tag, message) }
    }
    fun logDebug(message: String) {
        sinks.forEach { it.logDebug(tag, message) }
    }

    fun logVerbose(message: String) {
        sinks.forEach { it.logVerbose(tag, message) }
    }

    fun logWarning(message: String) {
        sinks.forEach { it.logWarning(tag, message) }
    }

    /**
     * Sends the bare throwable at warning level, with no message.
     */
    fun logException(throwable: Throwable) {
        sinks.forEach { it.logWarning(tag, throwable) }
    }

    fun logError(message: String, throwable: Throwable) {
        sinks.forEach { it.logErrorWithCause(tag, message, throwable) }
    }

    fun logWarning(message: String, throwable: Throwable) {
        sinks.forEach { it.logWarningWithCause(tag, message, throwable) }
    }

    companion object {
        /**
         * Shared by every Logger2 and replaced as a whole set, so adding a sink means assigning a
         * new set that includes the old ones.
         */
        @JvmField
        var sinks = setOf<Logger3>()

        @JvmStatic
        fun createTagFromString(tag: String): Logger2 = Logger2(tag)
    }
}
