package app.chart.state

import app.chart.messages.ChartRequest
import results.Failure

/**
 * Command with the same request and Failure fields as HandleMiraRioRequestEvent.
 */
internal data class HandleMiraRioRequest(
    val request: ChartRequest,
    val result: Failure,
) : ChartCommand
