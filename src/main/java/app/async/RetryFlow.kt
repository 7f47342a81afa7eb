package app.async



import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collects [source] and runs [retryBlock] afterwards if [shouldRetry] is still set.
 */
class RetryFlow(
    private val source: UpstreamFlow,
    private val retryBlock: suspend FlowCollector.() -> Unit
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        val shouldRetry = Ref.BooleanRef()
        shouldRetry.element = true

        // The wrapping collector shares the flag with this flow.
        val wrappedCollector = RetryCollector(shouldRetry, collector)

        source.collect(wrappedCollector)
        // RetryCollector shares this flag and may clear it during collection, which skips
        // retryBlock entirely.
        if (!shouldRetry.element) return

        // retryBlock emits to the original collector through a SafeCollector, released in finally
        // even when the block throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.retryBlock()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
