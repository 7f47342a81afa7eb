/*
 * Chart command holding a non-null CountDownState, unlike SetCountDownStateEvent's nullable one.
 */
package app.chart.state

import app.terminal.state.CountDownState

internal data class ShowMarketClosingHours(
    val state: CountDownState,
) : ChartCommand
