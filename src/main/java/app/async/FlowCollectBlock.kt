package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The block that repeatOnLifecycle runs for [app.lifecycle3.RepeatOnLifecycleBlock]: collects
 * [flow] into [block], as FlowSubscriber.launchAndCollectIn does, so a block still running for an
 * older value is cancelled when a new value arrives.
 */
class FlowCollectBlock(
    private val flow: Flow<*>,
    private val block: suspend (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(block)
    }
}
