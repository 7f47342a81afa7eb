/*
 * Retrofit suspend endpoints for trading-central analytics: the instrument list, filtered article
 * lists, a single article by id and per-instrument forecasts, each localized by a language path
 * segment.
 */
package com.miralio.pa.data.datasource.network.api

import com.miralio.pa.data.datasource.network.api.model.DataTradingAnalytics

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TradingAnalyticsApi {

    @GET("v1/trading-central/instruments/")
    suspend fun instruments(): List<String>

    /**
     * Retrofit repeats instrument[] and time_frame[] once for each list element and leaves out
     * null query values, so filters that are not given are not sent.
     */
    @GET("v1/trading-central/articles/{language}/")
    suspend fun list(
        @Path("language") language: String,
        @Query("instrument[]") instruments: List<String>?,
        @Query("time_frame[]") timeFrames: List<String>? = null,
        @Query("last_article_by_instrument") onlyLast: Boolean,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): List<DataTradingAnalytics>

    @GET("v1/trading-central/article/{id}/{language}/")
    suspend fun details(
        @Path("id") id: Int,
        @Path("language") language: String
    ): DataTradingAnalytics

    @GET("v1/trading-central/forecast/{instrument}/{language}/")
    suspend fun forecast(
        @Path("instrument") instrument: String,
        @Path("language") language: String
    ): List<DataTradingAnalytics>

}
