package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface GeoApi {

    @GET("v2/ip.json")
    suspend fun getIp(): Ip

    data class Ip(
        @SerializedName("ip") val ip: String
    )
}
