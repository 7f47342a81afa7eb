/*
 * Sends each received throwable to the presenter's onInnerError handler as is, with no filtering
 * or wrapping.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ForwardErrorJ0(private val receiver : ChartPresenter)  : Function1<Throwable, Unit> {
  override operator fun invoke(p1: Throwable) = receiver.onInnerError(p1)
}
