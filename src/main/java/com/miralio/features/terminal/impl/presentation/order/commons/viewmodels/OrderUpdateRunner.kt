/*
 * Coroutine block that ignores the scope it receives and suspends on the form's updateOrder for
 * the stored instrument and order, which may be null.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.CoroutineScope

internal class OrderUpdateRunner(
    private val form: OrderEditForm,
    private val instrument: Instrument,
    private val order: Order?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        form.updateOrder(instrument, order)
    }
}
