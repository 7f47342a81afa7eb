/*
 * Bundles the chart's period and symbol into one value with structural equality.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.api.model.Period

data class ChartParams(val period: Period, val symbol: String)
