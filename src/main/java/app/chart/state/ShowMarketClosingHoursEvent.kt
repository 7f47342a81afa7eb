/*
 * App action with a non-null CountDownState, printed as ShowMarketClosingHours without Event.
 */
package app.chart.state

import app.terminal.state.CountDownState

internal data class ShowMarketClosingHoursEvent(
    val state: CountDownState,
) : AppAction {
    override fun toString(): String = "ShowMarketClosingHours(state=$state)"
}
