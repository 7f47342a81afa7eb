/*
 * Contract for opening the activation flow, conditionally or at once.
 */
package com.miralio.features.welnelia.activation.api.presentation.utils

interface ActivationFlowOpener {
    suspend fun openIfConditionsAreMet()

    fun open()
}
