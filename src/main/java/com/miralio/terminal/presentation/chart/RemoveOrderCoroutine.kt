package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RemoveOrderCoroutine(
    private val fragment: ChartFragment,
    private val order: Order
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any failure from removeOrder, other than cancellation, goes to showError and is not rethrown to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.presenter.removeOrder(order)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            fragment.showError(throwable)
        }
    }
}
