/*
 * Retrofit call that fetches one account's server info, with the account number filling the path
 * segment.
 */
package network.server

import retrofit2.http.GET
import retrofit2.http.Path
import network.server.ServerInfoApi.ServerInfoResponse

interface AccountServerApi {
    @GET("v1/accounts/{accountNumber}/server")
    suspend fun fetchAccountServer(@Path("accountNumber") accountNumber: String): ServerInfoResponse
}
