/*
 * Timeout error with two shapes chosen by constructor and recorded in kind. One shape wraps a
 * TimeoutException together with a thread's stack trace. The other carries tag, duration-type and
 * duration values. The message getter builds its text from kind and details.
 */
package app.threadlocal

import java.util.concurrent.TimeoutException

open class TaskTimeoutException : Exception {

    // 0: wraps a timeout with the stack trace of its thread, 1: carries a tagged message
    val kind: Int
    val details: Any?

    constructor(cause: TimeoutException, stackTrace: List<StackTraceElement>?) : super(cause) {
        kind = 0
        details = stackTrace
    }

    constructor(commonTag: String?, timeoutDurationType: String?, duration: Int?) : super(
        "$duration $commonTag $timeoutDurationType"
    ) {
        kind = 1
        details = timeoutDurationType
    }

    @Suppress("UNCHECKED_CAST")
    final override val message: String?
        get() = when (kind) {
            // Frames are joined with commas, and a null trace prints as null.
            0 -> "The execution took too long to complete. Original exception: $cause, execution thread stacktrace: " +
                "${(details as List<StackTraceElement>?)?.joinToString(transform = StackTraceFormatter)}."

            else -> details as String?
        }
}
