/*
 * Lists the fixed kinds of layer drawn on the chart, each passing its own id up to Layer.
 */
package com.miralio.terminal.model

/**
 * Each subclass overrides id, so data-class equality compares only that id.
 */
sealed class OnChartLayer(id: String = createId()) : Layer(id, true) {
    data class PriceAlerts(
        override val id: String = createId(),
    ) : OnChartLayer(id)

    data class ProfitAndLoss(
        override val id: String = createId(),
    ) : OnChartLayer(id)

    data class HmrPeriods(
        override val id: String = createId(),
    ) : OnChartLayer(id)

    data class TradingSignals(
        override val id: String = createId(),
    ) : OnChartLayer(id)
}
