/*
 * Single-callback contract; the implementations either do nothing or recompute the screen state.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

internal interface ComeForegroundHandler {
    fun onComeForeground()
}
