/*
 * Builds ChartParams from a period and a symbol, kept in that order.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.api.model.Period

object ChartParamsFactory : Function2<Period, String, ChartParams> {
    override fun invoke(period: Period, symbol: String): ChartParams = ChartParams(period, symbol)
}
