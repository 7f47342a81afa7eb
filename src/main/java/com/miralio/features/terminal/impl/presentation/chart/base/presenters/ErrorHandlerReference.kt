/*
 * Wraps presenter.onInnerError as a (Throwable) -> Unit function value for use as an error
 * callback.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ErrorHandlerReference(val presenter: ChartPresenter) : (Throwable) -> Unit {
    fun onInnerError(e: Throwable) {
        presenter.onInnerError(e)
    }

    override fun invoke(p1: Throwable) {
        onInnerError(p1)
    }
}
