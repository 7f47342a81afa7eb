/*
 * Shared sign-up flow state: steps fill in country, email and password, and register yields a
 * result that may be null.
 */
package com.miralio.features.auth.signup.impl.presentation.flow

import com.miralio.android.pa.api.model.Country
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult

internal interface SignUpContext {
    var country: Country?
    var email: String?
    var password: String?

    public suspend fun register(): SignUpResult?
}
