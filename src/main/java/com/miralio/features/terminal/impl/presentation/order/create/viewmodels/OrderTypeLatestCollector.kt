/*
 * Streams the volume margin for the instrument and switches to a fresh margin stream whenever the
 * form's order type changes. Null order types are dropped. transformLatest cancels the previous
 * margin subscription before it starts the next one. The form's volume flow is bridged to an Rx
 * observable for the market call, and the call's result is bridged back to a flow.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

internal class OrderTypeLatestCollector(
    private val form: OrderEditForm,
    private val model: NewOrderViewModel,
    private val instrument: Instrument
) {
    // Each new value only restarts the margin flow; the value itself is not used.
    suspend fun collect(collector: FlowCollector<Any?>, value: Boolean) {
        @Suppress("OPT_IN_USAGE")
        return collector.emitAll(
            form.orderTypeFlow
                .filterNotNull()
                .transformLatest { orderType ->
                    emitAll(model.market.volumeMargin(instrument.symbol, orderType, form.volumeFlow.asObservable()).asFlow())
                }
        )
    }
}
