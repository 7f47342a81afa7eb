/*
 * Declares the Retrofit endpoint that RetailCandleDataSource calls, scoped by account number and
 * instrument; it is given from plus either to or count, and Retrofit leaves null query values out.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail.api

import com.miralio.terminal.connection.provider.candle.datasource.retail.model.Candles
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetailCandleApi {

    @GET("v1/accounts/{accountNumber}/instruments/{instrument}/candles")
    suspend fun getCandles(
        @Path("accountNumber") accountNumber: String,
        @Path("instrument") instrument: String,
        @Query("time_frame") timeFrame: Int,
        @Query("from") from: Long?,
        @Query("to") to: Long? = null,
        @Query("count") count: Int? = null
    ): Candles
}
