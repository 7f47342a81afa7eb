/*
 * Turns the instrument held in InstrumentContext into a stream of DataModel values, each pairing
 * the instrument with a flow telling whether any open order matches its symbol. setInstrument
 * writes to the same context that data reads from.
 */
package com.miralio.terminal.presentation.trade.header.instrument

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.order.OrderProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class InstrumentViewModel @Inject constructor(
    private val instrumentContext: InstrumentContext,
    private val orderProvider: OrderProvider,
) : BaseViewModel() {

    data class DataModel(
        val instrument: Instrument,
        val hasOpenOrders: Flow<Boolean>,
    )

    /**
     * Each emitted instrument yields a fresh DataModel whose open-orders flow is bound to that
     * instrument's symbol.
     */
    val data = instrumentContext.listener().filterOptional().asFlow().map {
        DataModel(
            it,
            getHasOpenOrdersFlow(it)
        )
    }

    /**
     * Emits true whenever any open order shares this symbol; an empty order list gives false.
     */
    private fun getHasOpenOrdersFlow(instrument: Instrument) = orderProvider.getOpenOrders().asFlow()
        .map { orders ->
            orders.any { order ->
                order.symbol == instrument.symbol
            }
        }

    fun setInstrument(instrument: Instrument) {
        instrumentContext.setValue(instrument)
    }
}
