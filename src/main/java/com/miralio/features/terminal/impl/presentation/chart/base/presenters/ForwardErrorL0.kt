/*
 * Delegates every throwable it receives to the presenter's onInnerError method, adding no handling
 * of its own.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal class ForwardErrorL0(private val receiver : ChartPresenter)  : Function1<Throwable, Unit> {
  override operator fun invoke(p1: Throwable) = receiver.onInnerError(p1)
}
