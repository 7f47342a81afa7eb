/*
 * Flat-map step that turns the selected order type into a stream of calculations. A null type
 * yields a single null. Otherwise a bounds calculator is built for that type, and the volume, live
 * quote, currency conversion, pending price and rate streams are combined through
 * CalculationBuilder. All results are forwarded to the collector.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

internal class CalculationFlatMapper(
    private val instrument: Instrument,
    private val form: OrderEditForm,
    private val order: Order?,
    private val commissionPerLot: Double,
) : suspend (FlowCollector<CalculationModel?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CalculationModel?>, value: Any?) {
        // The incoming value must be an order type or null, else the cast throws.
        val typeStore = value as Order.Type?
        val flow = if (typeStore == null) {
            flowOf(null)
        } else {
            val calculator = BoundsCalculator(instrument, typeStore)
            val quoteFlow = form.quoteProvider().online(instrument.symbol).asFlow()
            val currencyFlow = form.market().convertObservable(instrument.symbol).asFlow()
            // combine waits until each of the five streams has emitted once, then rebuilds on any
            // change.
            combine(
                form.volumeFlow,
                quoteFlow,
                currencyFlow,
                form.pendingPriceFlow,
                form.rateFlow(),
                CalculationBuilder(
                    type = typeStore,
                    order = order,
                    calculator = calculator,
                    instrument = instrument,
                    commissionPerLot = commissionPerLot,
                ),
            )
        }
        collector.emitAll(flow)
    }
}
