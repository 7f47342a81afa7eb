/*
 * Pairs a non-null email with its non-null refresh token string.
 */
package com.miralio.android.pa.api.model

data class OAuthUser(val email: String,
                     val refreshToken: String) {
}
