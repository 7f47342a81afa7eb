package app.core2

/**
 * Renders one stack frame with toString, as the joinToString transform for error messages.
 */
object StackTraceFormatter : (StackTraceElement) -> CharSequence {
    override fun invoke(it: StackTraceElement): CharSequence = it.toString()
}
