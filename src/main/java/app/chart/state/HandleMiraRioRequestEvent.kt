package app.chart.state

import app.chart.messages.ChartRequest
import results.Failure

internal data class HandleMiraRioRequestEvent(
    val request: ChartRequest,
    val result: Failure,
) : AppAction {
    /**
     * The printed name leaves out the Event suffix, so logs show HandleMiraRioRequest.
     */
    override fun toString(): String = "HandleMiraRioRequest(request=$request, result=$result)"
}
