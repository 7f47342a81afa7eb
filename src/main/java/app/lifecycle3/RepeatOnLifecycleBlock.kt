/*
 * Collects a flow into block only while the host's lifecycle owner is at least minState.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.async.FlowCollectBlock
import com.miralio.core.presentation.FlowSubscriber

class RepeatOnLifecycleBlock(
    private val host: FlowSubscriber,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val block: suspend (Any?) -> Unit,
) {
    suspend fun run() {
        val owner = host.flowLifecycleOwner
        // Restarts collection on each return to minState and cancels it when the state drops below
        // that; run suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(minState) {
            FlowCollectBlock(flow, block).invoke(this)
        }
    }
}
