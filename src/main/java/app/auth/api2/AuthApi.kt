/*
 * Retrofit suspend call that POSTs to the revoke-other-sessions path and expects no response body.
 */
package app.auth.api2

import retrofit2.Response
import retrofit2.http.POST

internal interface AuthApi {
    @POST("v1/auth/revoke_other_sessions/")
    suspend fun revokeOtherSessions(): Response<Unit>
}
