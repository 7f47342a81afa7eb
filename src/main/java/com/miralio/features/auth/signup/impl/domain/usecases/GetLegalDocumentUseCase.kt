/*
 * Fetches the legal document for a country code through the registration manager, passing its
 * nullable result on unchanged and letting errors propagate to the caller.
 */
package com.miralio.features.auth.signup.impl.domain.usecases

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import javax.inject.Inject

internal class GetLegalDocumentUseCase @Inject constructor(
    private val registrationManager: RegistrationManager
) {
    suspend operator fun invoke(countryCode: String): LegalDocument? {
        return registrationManager.getLegalDocuments(code = countryCode)
    }
}
