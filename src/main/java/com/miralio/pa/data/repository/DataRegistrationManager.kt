/*
 * Passes registration steps straight to the registration repository and, after a successful
 * registration, tells every registered listener the email and tokens. Listeners can be added and
 * removed from any thread. Notification runs over a copy of the list, so callbacks can add or
 * remove listeners without disturbing the loop.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import java.util.Collections
import java.util.LinkedList
import javax.inject.Inject

class DataRegistrationManager @Inject constructor(
    private val registrationRepository: RegistrationRepository
) : RegistrationManager {

    /**
     * This is a plain list, so adding the same listener twice notifies it twice, and each remove
     * drops only one entry.
     */
    private val registrationListeners = Collections.synchronizedList(
        LinkedList<RegistrationManager.RegistrationListener>()
    )

    override fun addRegistrationListener(listener: RegistrationManager.RegistrationListener) {
        registrationListeners.add(listener)
    }

    override fun removeRegistrationListener(listener: RegistrationManager.RegistrationListener) {
        registrationListeners.remove(listener)
    }

    override suspend fun checkEmail(email: String) {
        registrationRepository.checkEmail(email = email)
    }

    override suspend fun getCountryList(): List<Country> {
        return registrationRepository.getCountryList()
    }

    override suspend fun getCurrentCountry(): Country {
        return registrationRepository.getCurrentCountry()
    }

    override suspend fun getLegalDocuments(code: String): LegalDocument {
        return registrationRepository.getLegalDocuments(code = code)
    }

    override suspend fun register(
        email: String,
        password: String,
        countryCode: String
    ): AuthTokens {
        val authTokens = registrationRepository.registration(
            email = email,
            password = password,
            country = countryCode
        )
        // Listeners are told only after the repository returns; if registration throws, the
        // exception propagates and no listener is called.
        notifyRegistered(
            email = email,
            authTokens = authTokens
        )
        return authTokens
    }

    fun notifyRegistered(
        email: String,
        authTokens: AuthTokens
    ) {
        // Iterating a synchronized list needs its lock, so the list is copied under the lock and
        // callbacks run without holding it.
        for (registrationListener in synchronized(registrationListeners) { registrationListeners.toList() }) {
            try {
                registrationListener.onRegistered(email, authTokens)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }
}
