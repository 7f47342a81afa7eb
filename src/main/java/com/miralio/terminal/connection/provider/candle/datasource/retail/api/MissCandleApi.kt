/*
 * Declares a Retrofit endpoint for an instrument's candles with no account in the path; Retrofit
 * leaves any null query value out of the URL.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail.api

import com.miralio.terminal.connection.provider.candle.datasource.retail.model.Candles
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MissCandleApi {

    @GET("instruments/{instrument}/candles")
    suspend fun getCandles(
        @Path("instrument") instrument: String,
        @Query("time_frame") timeFrame: Int,
        @Query("from") from: Long?,
        @Query("to") to: Long? = null,
        @Query("count") count: Int? = null
    ): Candles
}
