package app.chart.state

import app.chart.messages.ChartRequest
import app.chart.messages.ChartColorScheme
import kotlinx.coroutines.CompletableDeferred

/**
 * Command with the same request and result fields as HandleMiraRioRequestEvent.
 */
internal data class HandleMiraRioRequest(
    val request: ChartRequest,
    val result: CompletableDeferred<ChartColorScheme>,
) : ChartCommand
