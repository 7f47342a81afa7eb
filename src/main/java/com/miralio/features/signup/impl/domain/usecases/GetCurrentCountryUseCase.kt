/*
 * Exposes the registration manager's current-country lookup as a suspend use case, and any
 * exception from the manager reaches the caller unchanged.
 */
package com.miralio.features.signup.impl.domain.usecases

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import javax.inject.Inject

class GetCurrentCountryUseCase @Inject constructor(private val registrationManager: RegistrationManager){

    suspend operator fun invoke(): Country = registrationManager.getCurrentCountry()

}
