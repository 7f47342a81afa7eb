/*
 * Retrofit endpoint that fetches an account's state by account number, sending a caller-supplied
 * request id as a header.
 */
package app.account.api

import app.account.state.DataAccountState
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountStateApi {
    @GET("v1/account/{accountNumber}/state")
    suspend fun getAccountState(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String
    ): DataAccountState
}
