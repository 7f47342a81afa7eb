package app.flow8

import app.compose3.ProxyCoroutineBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Index 0 collects the holder's flow, any other index collects its state.
internal class CollectLambda(
    private val holder: FlowHolder,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (index == 0) {
            // collectLatest cancels the block for the previous item when a new item arrives, so
            // only the newest is processed.
            holder.flow.collectLatest(ProxyCoroutineBlock(holder, 12))
        } else {
            holder.collect()
        }
    }
}
