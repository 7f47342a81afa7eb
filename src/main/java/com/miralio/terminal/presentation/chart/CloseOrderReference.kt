/*
 * Wraps ChartPresenter.clickCloseOrder as a no-argument function object usable as a callback.
 */
package com.miralio.terminal.presentation.chart

class CloseOrderReference(private val presenter: ChartPresenter) : () -> Unit {

    override fun invoke() {
        presenter.clickCloseOrder()
    }
}
