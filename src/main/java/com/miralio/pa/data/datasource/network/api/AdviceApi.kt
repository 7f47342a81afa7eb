/*
 * Retrofit call that fetches a JSON array of advice entries and has Gson build each one as
 * DataExpertAdvice.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface AdviceApi {
    @GET("list.json")
    suspend fun list(): List<DataExpertAdvice>

    /**
     * The link property is filled from the JSON key "markdown", not from a "link" key.
     */
    data class DataExpertAdvice(
        @SerializedName("title")
        val title: String,
        @SerializedName("markdown")
        val link: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("date")
        val date: String
    )
}
