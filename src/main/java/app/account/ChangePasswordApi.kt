/*
 * Retrofit contract for a single suspend POST that changes the password and returns an ApiResponse
 * with no payload.
 */
package app.account

import app.auth.password.ChangePasswordRequest
import dividends.api.ApiResponse
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/v4/tam/accounts/change_password/terminal")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): ApiResponse<Unit>

}
