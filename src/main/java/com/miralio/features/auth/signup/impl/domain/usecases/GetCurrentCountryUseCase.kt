/*
 * Fetches the current country from the registration manager in a suspending call, letting any
 * exception reach the caller unwrapped.
 */
package com.miralio.features.auth.signup.impl.domain.usecases

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import javax.inject.Inject

internal class GetCurrentCountryUseCase @Inject constructor(
    private val registrationManager: RegistrationManager
) {
    suspend operator fun invoke(): Country {
        return registrationManager.getCurrentCountry()
    }
}
