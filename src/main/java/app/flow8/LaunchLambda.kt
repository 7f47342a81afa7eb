/*
 * Chooses where a FlowHolder's collection runs: index 0 follows the account flow itself, and any
 * other index follows the view model's state.
 */
package app.flow8

import app.compose3.ProxyCoroutineBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Runs the same work as CollectLambda, switching to the given context unless it is empty.
internal class LaunchLambda(
    private val context: CoroutineContext,
    private val holder: FlowHolder,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty context adds nothing to the caller's, so the work runs inline and skips the
        // withContext switch.
        if (context != EmptyCoroutineContext) {
            withContext(
                context,
                CollectLambda(holder, index),
            )
            return
        }
        if (index == 0) {
            // collectLatest cancels the block still running for an older item as soon as a newer
            // item arrives.
            holder.flow.collectLatest(ProxyCoroutineBlock(holder, 12))
            return
        }
        holder.collect()
    }
}
