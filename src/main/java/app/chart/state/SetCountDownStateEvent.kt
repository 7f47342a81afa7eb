/*
 * App action with a nullable CountDownState, printed as SetCountDownState without Event.
 */
package app.chart.state

import app.terminal.state.CountDownState

internal data class SetCountDownStateEvent(
    val state: CountDownState?,
) : AppAction {
    override fun toString(): String = "SetCountDownState(state=$state)"
}
