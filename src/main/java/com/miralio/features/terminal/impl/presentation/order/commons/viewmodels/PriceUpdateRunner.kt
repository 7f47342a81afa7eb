/*
 * Coroutine block that ignores its scope and suspends on the form's updateOrderPrice with the
 * stored instrument and a possibly null price.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.CoroutineScope

internal class PriceUpdateRunner(
    private val form: OrderEditForm,
    private val instrument: Instrument,
    private val price: Double?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        form.updateOrderPrice(instrument, price)
    }
}
