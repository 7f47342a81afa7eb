/*
 * Contract for a suspending refresh of account and profile data.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile

interface UpdateProfileUseCase {
    suspend fun execute()
}
