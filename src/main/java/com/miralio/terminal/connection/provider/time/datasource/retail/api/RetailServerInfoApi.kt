/*
 * Retrofit endpoint and Gson models for account-scoped server info, using the same JSON keys as
 * the Miss variant.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RetailServerInfoApi {

    /**
     * Retrofit puts the URL-encoded accountNumber argument in place of {accountNumber}, so "123"
     * yields v1/accounts/123/server.
     */
    @GET("v1/accounts/{accountNumber}/server")
    suspend fun getServerInfo(
        @Path("accountNumber") accountNumber: String
    ): ServerInfoResponse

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
