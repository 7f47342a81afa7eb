/*
 * Forwards each visibility flag to the view model's setProfitVisibility unchanged.
 */
package com.miralio.terminal.presentation.chart

class ProfitVisibilitySetter(private val receiver: ChartViewModel) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        receiver.setProfitVisibility(visible)
    }
}
