/*
 * Fetches the legal document for a country code from the registration manager, with no validation
 * of the code and no catching of failures.
 */
package com.miralio.features.signup.impl.domain.usecases

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import javax.inject.Inject

class GetLegalDocumentUseCase @Inject constructor(
    private val registrationManager: RegistrationManager
) {

    suspend operator fun invoke(countryCode: String): LegalDocument {
        return registrationManager.getLegalDocuments(countryCode)
    }

}
