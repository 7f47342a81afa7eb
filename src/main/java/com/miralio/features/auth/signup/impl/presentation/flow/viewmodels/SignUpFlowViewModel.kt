/*
 * Holds the sign-up answers gathered across the flow's screens and turns them into a single
 * registration call. Screens write country, email and password into this shared context. register
 * reads all three, throws IllegalStateException if any of them is missing, and returns the
 * received tokens together with the credentials.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.viewmodels

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext

import javax.inject.Inject

class SignUpFlowViewModel @Inject constructor(
    private val registrationManager: RegistrationManager
) : BaseViewModel(), SignUpContext {

    override var country: Country? = null
    override var email: String? = null
    override var password: String? = null

    override suspend fun register(): SignUpResult {
        // A missing country and a country whose code is null both end up here.
        val countryCode = checkNotNull(country?.code) { "Country has not been set" }
        val emailValue = checkNotNull(email) { "Email has not been set" }
        val passwordValue = checkNotNull(password) { "Password has not been set" }

        // A null response from the registration manager is treated as a failure, so a returned
        // result always carries tokens.
        val authTokens = checkNotNull(
            registrationManager.register(
                emailValue,
                passwordValue,
                countryCode
            )
        ) { "No tokens have been received" }

        return SignUpResult(
            emailValue,
            passwordValue,
            authTokens
        )
    }
}
