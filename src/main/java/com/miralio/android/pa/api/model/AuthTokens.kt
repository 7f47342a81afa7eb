/*
 * Pairs an access token with a refresh token; Serializable, so instances can be serialized whole.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String
) : Serializable
