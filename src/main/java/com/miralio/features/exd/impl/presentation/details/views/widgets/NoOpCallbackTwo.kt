/*
 * Calling instance() runs an empty invoke, giving a shared do-nothing, no-argument action.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

internal class NoOpCallbackTwo {

    companion object {
        val instance = NoOpCallbackTwo()
    }

    operator fun invoke() {
    }
}
