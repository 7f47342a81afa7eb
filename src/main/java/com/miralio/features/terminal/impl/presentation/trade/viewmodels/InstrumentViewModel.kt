/*
 * Combines the shared instrument context with whether an order type is set into a stream of
 * DataModel values. Each value carries its own flow that reports whether any open order has that
 * instrument's symbol. setInstrument writes to the same context, so it feeds back into data.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.order.OrderProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class InstrumentViewModel @Inject constructor(
    orderTypeContext: OrderTypeContext,
    private val instrumentContext: InstrumentContext,
    private val orderProvider: OrderProvider,
) : BaseViewModel() {

    /**
     * combine waits until both sources have emitted once, then re-emits on every new value from
     * either.
     */
    val data = combine(
        instrumentContext.listener().filterOptional().asFlow(),
        orderTypeContext.listener().asFlow().map { it.isPresent() },
    ) { instrument, hasOrderType ->
        DataModel(
            instrument = instrument!!,
            hasOrderType = hasOrderType,
            hasOpenOrders = getHasOpenOrdersFlow(instrument),
        )
    }

    /**
     * A fresh flow is built for each DataModel; it subscribes to the open orders only when
     * collected.
     */
    private fun getHasOpenOrdersFlow(
        instrument: Instrument,
    ): Flow<Boolean> = orderProvider.getOpenOrders().asFlow().map { orders ->
        orders!!.any {
            // Matching is by symbol alone, and an empty order list yields false.
            it.symbol == instrument.symbol
        }
    }

    fun setInstrument(instrument: Instrument) {
        instrumentContext.setValue(instrument)
    }

    data class DataModel(
        val instrument: Instrument,
        val hasOrderType: Boolean,
        val hasOpenOrders: Flow<Boolean>,
    )
}
