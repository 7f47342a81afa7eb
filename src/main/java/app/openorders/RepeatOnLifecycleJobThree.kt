/*
 * Runs the block for each flow value only while the owner is at least minState. The collection
 * restarts from the beginning each time that state is reached again, and invokeSuspend returns
 * only once the owner is destroyed.
 */
package app.openorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RepeatOnLifecycleJobThree<T>(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<T>,
    private val block: suspend CoroutineScope.(T) -> Unit
) {
    suspend fun invokeSuspend() {
        owner.repeatOnLifecycle(minState) {
            flow.collect(BlockFlowCollector(this, block))
        }
    }
}
