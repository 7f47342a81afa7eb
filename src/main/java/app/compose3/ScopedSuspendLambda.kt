/*
 * Wraps a flow and a scope-receiving body as a suspend function of one argument, whose invoke
 * collects the flow with a collector chosen by stateId.
 */
package app.compose3

import app.openorders.BlockFlowCollector
import app.work.WorkContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import push.verification.CollectorWrapper

internal class ScopedSuspendLambda(
    private val context: Flow<Any?>,
    private val body: suspend CoroutineScope.(Any?) -> Unit,
    private val stateId: Int
) : suspend (Any?) -> Unit {

    // State 0 collects the latest values; the other states collect into a BlockFlowCollector with mode stateId - 1.
    override suspend fun invoke(param: Any?) {
        // The branches cast param differently: state 0 needs an AppComponent, and any other state
        // needs a CoroutineScope; a mismatched argument throws ClassCastException.
        when (stateId) {
            0 -> context.collectLatest(WorkContinuation(body, CollectorWrapper(param as AppComponent, 1), null))
            else -> context.collect(BlockFlowCollector(param as CoroutineScope, body, stateId - 1))
        }
    }
}
