/*
 * Covers the same registration steps as RegistrationRepository, but here legal documents and
 * registration tokens may be null. Added RegistrationListener objects hear of each registration
 * along with its email and tokens.
 */
package com.miralio.android.pa.api.repository.auth

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument

interface RegistrationManager {
    fun addRegistrationListener(listener: RegistrationListener)
    fun removeRegistrationListener(listener: RegistrationListener)
    suspend fun getLegalDocuments(code: String): LegalDocument?
    suspend fun getCurrentCountry(): Country
    suspend fun getCountryList(): List<Country>
    suspend fun checkEmail(email: String)
    suspend fun register(email: String, password: String, countryCode: String): AuthTokens?

    interface RegistrationListener {
        fun onRegistered(email: String, tokens: AuthTokens)
    }
}
