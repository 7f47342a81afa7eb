/*
 * Parcelable sign-in outcome: email, password, AuthTokens and whether the credentials should be
 * saved.
 */
package com.miralio.features.auth.signin.api.presentation.models

import android.os.Parcelable

import com.miralio.android.pa.api.model.AuthTokens

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInResult(
    val email: String,
    val password: String,
    val authTokens: AuthTokens,
    val shouldSaveCredentials: Boolean,
) : Parcelable {
    companion object {
        const val KEY = "result"
    }
}
