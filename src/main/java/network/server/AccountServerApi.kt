package network.server

import retrofit2.http.GET
import retrofit2.http.Path
import serverinfo.DataServerInfoResponse

interface AccountServerApi {
    /**
     * Retrofit URL-encodes accountNumber before placing it in the path.
     */
    @GET("v1/accounts/{accountNumber}/server")
    suspend fun fetchAccountServer(@Path("accountNumber") accountNumber: String): DataServerInfoResponse
}
