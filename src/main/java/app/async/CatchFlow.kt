package app.async



import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext

/**
 * Runs [catchBlock] once [upstream] has finished: with the exception if it failed
 * (the exception is then re-thrown), otherwise with `null`.
 */
class CatchFlow(
    private val upstream: Flow,
    private val catchBlock: suspend FlowCollector.(Throwable?) -> Unit
) : Flow {

    /**
     * On failure catchBlock gets the exception on a ThrowingCollector instead of the downstream
     * collector, and the original exception is re-thrown afterwards.
     */
    override suspend fun collect(collector: FlowCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingCollector(e).invokeSafely(catchBlock, e)
            throw e
        }
        // Only on success may catchBlock(null) emit downstream, through a SafeCollector released
        // even if the block throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.catchBlock(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
