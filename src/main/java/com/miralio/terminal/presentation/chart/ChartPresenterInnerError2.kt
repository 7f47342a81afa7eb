/*
 * Forwards each Throwable it receives to the wrapped presenter's onInnerError and does nothing
 * else with it.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.features.terminal.impl.presentation.chart.base.presenters.ChartPresenter

internal class ChartPresenterInnerError2(private val receiver: ChartPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.onInnerError(e)
    }
}
