/*
 * Error callback that ignores every Throwable passed to it and returns Unit.
 */
package com.miralio.terminal.presentation.chart

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
