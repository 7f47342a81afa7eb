/*
 * Contract that decides, possibly after suspending lookups, whether to open the activation flow.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

interface ShouldOpenActivationFlowUseCase {
    suspend fun execute(): Boolean
}
