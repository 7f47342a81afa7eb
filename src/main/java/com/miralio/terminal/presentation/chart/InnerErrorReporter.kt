/*
 * Forwards each throwable it is invoked with to the presenter's onInnerError, so it can serve as
 * an error lambda.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.features.terminal.impl.presentation.chart.base.presenters.ChartPresenter

internal class InnerErrorReporter(
    private val presenter: ChartPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.onInnerError(error)
    }
}
