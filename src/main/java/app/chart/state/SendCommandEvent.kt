/*
 * App action wrapping a ChartAction, printed as SendCommand without the Event suffix.
 */
package app.chart.state

import app.chart.messages.ChartAction

internal data class SendCommandEvent(
    val command: ChartAction,
) : AppAction {
    override fun toString(): String = "SendCommand(command=$command)"
}
