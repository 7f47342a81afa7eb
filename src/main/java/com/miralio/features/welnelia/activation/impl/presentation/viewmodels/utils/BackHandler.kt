/*
 * Callback contract for a back action, implemented by ClosingHandler and CompletingHandler.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

interface BackHandler {
    fun onBack()
}
