/*
 * Declares Retrofit suspend endpoints for per-instrument sentiment and for traded-instrument
 * lists, with Gson filling the nested data classes.
 */
package api

import retrofit2.http.GET
import i52.s_2
import com.google.gson.annotations.SerializedName

interface SentimentApi {
    @GET("v1/sentiment/{instrument}/")
    suspend fun getSentiment(
        @s_2("instrument") instrument: String
    ): SentimentResponse


    @GET("v1/traded_instruments/")
    suspend fun getTradedInstruments(): TradedInstrumentsResponse

    /**
     * Expects a bare JSON array of names, unlike getTradedInstruments, which wraps them with a
     * count.
     */
    @GET("v1/traded_instruments/all/")
    suspend fun getAllTradedInstruments(): List<String>

    data class TradedInstrumentsResponse(
        @SerializedName("count") var count: Int,
        @SerializedName("traded_instruments") var tradedInstruments: List<String>,
    )

    /**
     * buy and sell are nullable, so a missing value arrives as null.
     */
    data class SentimentResponse(
        @SerializedName("buy") var buy: Double?,
        @SerializedName("sell") var sell: Double?,
    )
}
