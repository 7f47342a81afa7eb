package com.miralio.terminal.presentation.chart

/**
 * Forwards a stream error to the presenter's inner error handler.
 */
class ChartPresenterInnerError3(private val receiver: ChartPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.onInnerError(e)
    }
}
