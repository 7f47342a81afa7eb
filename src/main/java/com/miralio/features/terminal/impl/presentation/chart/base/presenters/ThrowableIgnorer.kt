package com.miralio.features.terminal.impl.presentation.chart.base.presenters

/**
 * Error handler that ignores the throwable it receives.
 */
internal object ThrowableIgnorer : (Throwable) -> Unit {

    /**
     * Swallows every error without logging, so failures routed here stay silent.
     */
    override fun invoke(throwable: Throwable) {
        return
    }
}
