/*
 * Retrofit endpoint and Gson models for a server info request that needs no account.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

internal interface MissServerInfoApi {

    /**
     * The path is relative to the Retrofit base URL, and as a suspend call a non-2xx response
     * throws HttpException.
     */
    @GET("server")
    suspend fun getServerInfo(): ServerInfoResponse

    data class ServerInfoResponse(
        @SerializedName("server")
        val serverInfo: ServerInfo
    )

    data class ServerInfo(
        @SerializedName("name")
        val name: String,
        @SerializedName("time")
        val time: Long,
        @SerializedName("status")
        val status: String
    )
}
