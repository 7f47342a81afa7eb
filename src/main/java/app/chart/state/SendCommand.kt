/*
 * Chart command wrapping a ChartAction; data class equality compares that action.
 */
package app.chart.state

import app.chart.messages.ChartAction

internal data class SendCommand(
    val command: ChartAction,
) : ChartCommand
