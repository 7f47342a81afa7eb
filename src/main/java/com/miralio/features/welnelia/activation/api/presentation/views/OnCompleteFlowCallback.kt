/*
 * Single-method callback used to signal that a flow has completed.
 */
package com.miralio.features.welnelia.activation.api.presentation.views

interface OnCompleteFlowCallback {
    fun onComplete()
}
