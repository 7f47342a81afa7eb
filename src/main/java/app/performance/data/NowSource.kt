package app.performance.data

/**
 * The current time in milliseconds; each call reads it again.
 */
interface NowSource {
    suspend fun getTimestamp(): Long
}
