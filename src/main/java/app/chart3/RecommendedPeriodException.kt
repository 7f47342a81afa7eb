/*
 * Unchecked exception carrying a recommended period and an untyped pending-candle list.
 */
package app.chart3

import app.ui.state.Period

class RecommendedPeriodException(val recommendedPeriod: Period, val pendingCandles: List<*>) : RuntimeException()
