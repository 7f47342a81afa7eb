/*
 * Holds the chart's six color tokens for candles, hollow candles, bars and line.
 */
package app.ui.state

data class ChartColorsState(
    val candlesUptrendColor: ColorToken,
    val candlesDowntrendColor: ColorToken,
    val hollowCandlesColor: ColorToken,
    val barsUptrendColor: ColorToken,
    val barsDowntrendColor: ColorToken,
    val lineColor: ColorToken
)
