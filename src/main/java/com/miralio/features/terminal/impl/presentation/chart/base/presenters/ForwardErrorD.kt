/*
 * Passes each throwable it receives straight to the presenter's onInnerError handler, with no
 * other handling.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ForwardErrorD(private val receiver : ChartPresenter)  : Function1<Throwable, Unit> {
  override operator fun invoke(p1: Throwable) = receiver.onInnerError(p1)
}
