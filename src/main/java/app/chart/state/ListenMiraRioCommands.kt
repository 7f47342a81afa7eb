package app.chart.state

import terminal.account.view.FlowKindWrapper

/**
 * Carries the same FlowKindWrapper type as InitEvent; equality compares that wrapper.
 */
internal data class ListenMiraRioCommands(
    val stateFlow: FlowKindWrapper,
) : ChartCommand
