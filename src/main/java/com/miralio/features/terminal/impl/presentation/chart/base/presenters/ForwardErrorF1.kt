/*
 * Hands each throwable it receives directly to the presenter's onInnerError method and does
 * nothing else.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ForwardErrorF1(private val receiver : ChartPresenter)  : Function1<Throwable, Unit> {
  override operator fun invoke(p1: Throwable) = receiver.onInnerError(p1)
}
