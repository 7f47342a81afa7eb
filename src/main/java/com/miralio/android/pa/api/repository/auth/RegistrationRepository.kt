/*
 * Suspend calls for registration: legal documents by code, countries, an email check, and
 * registration returning AuthTokens.
 */
package com.miralio.android.pa.api.repository.auth

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument

interface RegistrationRepository {
    suspend fun getLegalDocuments(code: String): LegalDocument
    suspend fun getCurrentCountry(): Country
    suspend fun getCountryList(): List<Country>
    /**
     * Returns Unit, so the check can only end by returning normally or by throwing.
     */
    suspend fun checkEmail(email: String)
    suspend fun registration(email: String, password: String, country: String): AuthTokens
}
