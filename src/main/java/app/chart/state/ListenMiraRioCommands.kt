package app.chart.state

import kotlinx.coroutines.flow.Flow

/**
 * Carries the same state flow type as InitEvent; equality compares that flow.
 */
internal data class ListenMiraRioCommands(
    val stateFlow: Flow<*>,
) : ChartCommand
