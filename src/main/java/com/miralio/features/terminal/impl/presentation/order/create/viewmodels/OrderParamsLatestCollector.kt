/*
 * Builds order parameters from the latest price, take-profit, stop-loss, calculation, deviation
 * and enabled flag, and tags each result with the volume mode passed to collect. combine re-emits
 * whenever any of the six flows emits, once each has emitted at least once. Leverage is looked up
 * through the view model's leverage provider for this instrument and the calculation's order type.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.features.terminal.impl.presentation.order.create.models.VolumeMode
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class OrderParamsLatestCollector(
    private val price: Flow<Double>,
    private val form: OrderEditForm,
    private val enabled: Flow<Boolean>,
    private val model: NewOrderViewModel,
    private val instrument: Instrument
) {
  suspend fun collect(collector: FlowCollector<OrderParams?>, value: VolumeMode): Unit {
    return collector.emitAll(
        combine(
                price,
                form.takeProfitPriceFlow,
                form.stopLossPriceFlow,
                form.calculationFlow,
                form.deviationFlow,
                enabled)
             { values ->
                  val price = values[0] as Double
                  // Take-profit and stop-loss use safe casts, so a missing level becomes null
                  // instead of throwing.
                  val takeProfit = values[1] as? Double
                  val stopLoss = values[2] as? Double
                  val calculation = values[3] as? CalculationModel
                  // Without a calculation the combined value is null, so the collector receives
                  // null instead of params built from partial data.
                  calculation?.let {
                    // The indices follow the argument order of combine: 4 is deviation and 5 is
                    // enabled, so reordering those arguments breaks these casts.
                    val deviation = values[4] as Int
                    val enabled = values[5] as Boolean
                    OrderParams(
                        calculation.fees,
                        price,
                        calculation.volume,
                        value,
                        calculation.pipValueInAccountCurrency,
                        calculation.type,
                        calculation.openPrice,
                        takeProfit,
                        stopLoss,
                        deviation,
                        enabled,
                        model.leverageProvider.getLeverage(instrument, calculation.type))
                  }
                })
  }
}
