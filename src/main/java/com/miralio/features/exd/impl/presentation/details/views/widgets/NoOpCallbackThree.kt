/*
 * A shared, no-argument callable that does nothing. The suppression only silences the
 * empty-function-body check.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

internal class NoOpCallbackThree {

    companion object {
        val instance = NoOpCallbackThree()
    }

    @Suppress("EmptyFunctionBlock")
    operator fun invoke() {
    }
}
