/*
 * Pairs an access token and a refresh token in one serializable value.
 */
package account5

import java.io.Serializable

data class AuthTokens(
    val accessToken: String,

    val refreshToken: String
) : Serializable
