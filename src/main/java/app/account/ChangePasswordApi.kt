package app.account

import app.auth.password.ChangePasswordRequest
import app.network.response.ApiResponse
import i52.a_2
import i52.o_2
import kotlin.Unit

/**
 * The change password call returns ApiResponse<Unit>, a response with no body data.
 */
interface ChangePasswordApi {

    @o_2("/v4/tam/accounts/change_password/terminal")
    suspend fun changePassword(
        @a_2 request: ChangePasswordRequest
    ): ApiResponse<Unit>

}
