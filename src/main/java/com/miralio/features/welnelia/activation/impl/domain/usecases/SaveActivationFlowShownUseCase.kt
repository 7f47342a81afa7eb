/*
 * Contract for recording that the activation flow was just shown.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

interface SaveActivationFlowShownUseCase {
    fun execute()
}
