/*
 * Forwards any throwable it receives to the presenter's onInnerError handler, unchanged and with
 * no other side effect.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ForwardErrorH0(private val receiver : ChartPresenter)  : Function1<Throwable, Unit> {
  override operator fun invoke(p1: Throwable) = receiver.onInnerError(p1)
}
