package com.miralio.features.auth.signup.api.presentation.models

import android.os.Parcelable
import com.miralio.android.pa.api.model.AuthTokens
import kotlinx.parcelize.Parcelize

/**
 * Sign up result
 * @param email - email typed during sign up
 * @param password - password typed during sign up
 * @param authTokens - authentication tokens
 */
@Parcelize
data class SignUpResult(
    val email: String,
    val password: String,
    val authTokens: AuthTokens
) : Parcelable {

    /**
     * Intent extra key under which a SignUpResult is stored and read, so both sides must use this
     * constant.
     */
    companion object {
        /**
         * Key for passing data via intent
         */
        const val KEY = "result"
    }
}
