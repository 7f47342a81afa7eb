/*
 * Adapts a suspend block into a FlowCollector, running it for each emitted value with the stored
 * scope as its receiver.
 */
package app.openorders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BlockFlowCollector<T>(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.(T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block(scope, value)
    }
}
