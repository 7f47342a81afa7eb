/*
 * Bundles sign-up's email, password and auth tokens into one Parcelable value that can travel in
 * intents or bundles.
 */
package com.miralio.features.signup.api.presentation.models

import android.os.Parcelable
import com.miralio.android.pa.api.model.AuthTokens
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpResult(
    val email: String,
    val password: String,
    val authTokens: AuthTokens
) : Parcelable
