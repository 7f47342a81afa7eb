/*
 * Retrofit suspend endpoints that list traded instruments and fetch the buy and sell sentiment for
 * one instrument; Gson maps each reply into the nested response classes below.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

import retrofit2.http.GET
import retrofit2.http.Path

interface SentimentApi {

    @GET("v1/traded_instruments/")
    suspend fun getTradedInstruments(): TradedInstrumentsResponse

    @GET("v1/traded_instruments/all/")
    suspend fun getAllTradedInstruments(): List<String>

    @GET("v1/sentiment/{instrument}/")
    suspend fun getSentiment(
        @Path("instrument") instrument: String
    ): SentimentResponse

    data class TradedInstrumentsResponse(
        @SerializedName("count") val count: Int,
        @SerializedName("traded_instruments") val tradedInstruments: List<String>
    )

    /**
     * Both values are nullable, so a reply that lacks buy or sell still parses.
     */
    data class SentimentResponse(
        @SerializedName("buy") val buy: Double?,
        @SerializedName("sell") val sell: Double?
    )
}
