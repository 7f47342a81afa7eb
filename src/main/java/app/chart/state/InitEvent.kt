package app.chart.state

import terminal.account.view.FlowKindWrapper

internal data class InitEvent(
    val stateFlow: FlowKindWrapper,
) : AppAction {
    /**
     * The printed name leaves out the Event suffix, so logs show Init.
     */
    override fun toString(): String = "Init(stateFlow=$stateFlow)"
}
