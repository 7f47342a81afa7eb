/*
 * Formats a stack frame using its standard toString, for joining traces.
 */
package app.threadlocal

object StackTraceFormatter : (StackTraceElement) -> String {
    override fun invoke(element: StackTraceElement) = element.toString()
}
