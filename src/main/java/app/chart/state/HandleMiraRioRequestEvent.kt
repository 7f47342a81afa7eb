package app.chart.state

import app.chart.messages.ChartRequest
import app.chart.messages.ChartColorScheme
import kotlinx.coroutines.CompletableDeferred

internal data class HandleMiraRioRequestEvent(
    val request: ChartRequest,
    val result: CompletableDeferred<ChartColorScheme>,
) : AppAction {
    /**
     * The printed name leaves out the Event suffix, so logs show HandleMiraRioRequest.
     */
    override fun toString(): String = "HandleMiraRioRequest(request=$request, result=$result)"
}
