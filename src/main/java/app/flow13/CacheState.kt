/*
 * Per-key snapshot of completion plus current and previous results, each nullable.
 */
package app.flow13

data class CacheState(
    val key: Any,
    val isCompleted: Boolean,
    val response: Result<Any>?,
    val lastResponse: Result<Any>?,
)
