package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.async.FlowCollectBlock

class RepeatOnLifecycleBlock(
    private val host: LifecycleLauncher,
    private val minState: Lifecycle.State,
    private val flow: Flow,
    private val block: suspend (Any?) -> Unit,
) {
    suspend fun run() {
        val owner = host.getLifecycleOwner()
        // Collection restarts each time the lifecycle reaches minState and is cancelled below it;
        // run() suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(minState) {
            FlowCollectBlock(flow, block).invoke(this)
        }
    }
}
