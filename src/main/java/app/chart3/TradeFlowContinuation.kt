/*
 * Routes one value into the chart view model by kind, fixed at construction, so each instance
 * always takes the same branch. Kinds 0 to 4 cast the value to one shape and pass it to a model
 * method or flow. Any other kind, negative ones included, treats the value as an indexed order,
 * and a wrongly shaped value throws at its cast.
 */
package app.chart3

import app.chart.model.OrderSide
import app.chart.model.Order
import app.chart.ChartViewModel
import app.chart.model.OrderRequest
import app.instrument.Quote
import app.chart.model.TradeEvent

internal class TradeFlowContinuation(
    private val kind: Int,
    private val state: ChartViewModel,
) {

    suspend operator fun invoke(
        value: Any?,
    ): Any? = when (kind) {
        0 -> {
            val request = value as OrderRequest

            state.applyChartRequest(
                request = request,
            )

            Unit
        }

        1 -> {
            val candles = value as Pair<*, *>
            // The pair's second element goes in as left and its first element as right.
            val left = candles.second as List<*>
            val right = candles.first as List<*>

            state.mergeSorted(
                left = left,
                right = right,
            )

            Unit
        }

        2 -> {
            val candles = value as Pair<*, *>
            val tail = candles.second as List<*>

            state.candleDataState.emit(tail)

            Unit
        }

        3 -> {
            val candles = value as Pair<*, *>
            val prices = candles.first as Map<*, *>
            val tail = candles.second as List<*>

            // Unlike the other branches, this returns whatever applyCandleUpdates returns; a key
            // the map lacks gives null from the lookup.
            state.applyCandleUpdates(
                values = tail,
                lookup = { key: Any? -> prices[key] },
            )
        }

        4 -> {
            val quote = value as Quote

            state.quoteState.emit(quote)

            Unit
        }

        else -> {
            val candles = value as IndexedValue<*>
            val latest = candles.value as Order?

            // An empty slot after the first emission clears the order form.
            if (latest == null && candles.index > 0) {
                state.stopLossState.value = null
                state.takeProfitState.value = null
                state.errorState.value = null
                state.pendingContext.value = null
            }

            // Only BUY and SELL orders reach the trade controller. A null at index 0 also falls to
            // the else branch, emitting an empty event without clearing the form.
            if (latest != null && (latest.type == OrderSide.BUY || latest.type == OrderSide.SELL)) {
                val cached = latest

                state.tradeController.onTradeRequest(
                    cached,
                )
            } else {
                state.tradeController.pendingOrder = null

                state.tradeController.eventFlow.emit(
                    TradeEvent(null),
                )
            }

            Unit
        }
    }

}
