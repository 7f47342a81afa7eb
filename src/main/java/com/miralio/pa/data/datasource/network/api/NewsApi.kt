/*
 * Declares the Retrofit endpoints for news: the available languages, paged and filtered post
 * lists, single posts for a chosen language code, and today's margin requirements. Every call is a
 * suspend function, so it must run inside a coroutine.
 */
package com.miralio.pa.data.datasource.network.api

import com.miralio.pa.data.datasource.network.api.model.DataNewsItem
import com.miralio.pa.data.datasource.network.api.model.NewsListData
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsApi {
    @GET("v1/forex-news/news/languages/")
    suspend fun languages(): List<String>

    /**
     * Pages with limit and offset. Retrofit leaves out any query parameter passed as null, so
     * dateFrom, dateTo and pair only filter the list when they are set.
     */
    @GET("v1/forex-news/news/post/{lang}/")
    suspend fun list(
        @Path("lang") lang: String,
        @Query("pub_date_gt") dateFrom: String?,
        @Query("pub_date_lt") dateTo: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("pair") pair: String?
    ): NewsListData

    @GET("v1/forex-news/news/post/{lang}/{id}/")
    suspend fun details(
        @Path("lang") lang: String,
        @Path("id") id: String
    ): DataNewsItem


    data class RequirementsResponse(
        @SerializedName("symbols") val symbols: List<String>,
        @SerializedName("leverage") val leverage: Int,
        @SerializedName("start") val start: Long,
        @SerializedName("end") val end: Long,
    )

    @GET("v1/forex-news/margin/today/")
    suspend fun getMarginRequirements(): List<RequirementsResponse>

}
