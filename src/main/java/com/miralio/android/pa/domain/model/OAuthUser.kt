/*
 * Pairs an account email with the refresh token stored for it.
 */
package com.miralio.android.pa.domain.model

data class OAuthUser(val email: String, val refreshToken: String)
