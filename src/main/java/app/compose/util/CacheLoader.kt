package app.compose.util

object CacheLoader {

    /**
     * Runs [block] and returns its Result: the value, or the exception it threw. For Java callers,
     * which can't call the inline kotlin.runCatching; the Result reaches them as an Object.
     */
    @JvmStatic
    @JvmName("runCatching")
    fun runCatching(block: () -> Any?): Result<Any?> = kotlin.runCatching(block)
}
