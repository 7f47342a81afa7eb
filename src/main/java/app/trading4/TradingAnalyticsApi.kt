/*
 * Declares the Retrofit endpoints for trading analytics articles and forecasts; each suspend
 * method places its parameters into the URL path or the query string.
 */
package app.trading4

import app.trading.DataTradingAnalytics
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TradingAnalyticsApi {
    /**
     * Each list element is sent as a repeated instrument[] or time_frame[] param, and Retrofit
     * leaves out a null timeFrames, limit or offset.
     */
    @GET("v1/trading-central/articles/{language}/")
    suspend fun fetchArticles(
        @Path("language") language: String,
        @Query("instrument[]") instruments: List<String>,
        @Query("time_frame[]") timeFrames: List<String>?,
        @Query("last_article_by_instrument") onlyLast: Boolean,
        @Query("no_crypto") noCrypto: Boolean,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<List<DataTradingAnalytics>>

    @GET("v1/trading-central/forecast/{instrument}/{language}/")
    suspend fun fetchForecast(
        @Path("instrument") instrument: String,
        @Path("language") language: String
    ): List<DataTradingAnalytics>

    @GET("v1/trading-central/article/{id}/{language}/")
    suspend fun fetchArticle(
        @Path("id") id: Int,
        @Path("language") language: String
    ): DataTradingAnalytics
}
