/*
 * Retrofit endpoints that read one account's settings and its balance by account number; each call
 * sends a caller-supplied X-Request-Id header and suspends until the response is parsed.
 */
package app.accounts.api

import app.account.data.AccountBalances
import app.account.data.SettingsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountApi {

    @GET("/v1/accounts/{accountNumber}")
    suspend fun getAccount(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
    ): SettingsResponse

    @GET("/v1/accounts/{accountNumber}/balance")
    suspend fun getAccountBalance(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
    ): AccountBalances
}
