/*
 * Holds a sign-in outcome, including the email, password and auth tokens. It is Parcelable through
 * @Parcelize, so it can travel in Android bundles and intents.
 */
package com.miralio.features.signin.api.presentation.models

import android.os.Parcelable

import com.miralio.android.pa.api.model.AuthTokens

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInResult(
    val email: String,
    val password: String,
    val authTokens: AuthTokens,
) : Parcelable
