/*
 * Retrofit interface whose paths put the account number, and for commissions also the symbol, into
 * path segments. Schedules use a v2 path while the other calls use v1.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.api

import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataCommissions
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RetailInstrumentApi {
    @GET("v1/accounts/{accountNumber}/instruments")
    suspend fun getInstruments(
        @Path("accountNumber") accountNumber: String
    ): DataInstruments

    @GET("v2/accounts/{accountNumber}/instruments/schedules")
    suspend fun getSchedules(
        @Path("accountNumber") accountNumber: String
    ): DataSchedules

    @GET("v1/accounts/{accountNumber}/instruments/{symbol}/commissions")
    suspend fun getCommissions(
        @Path("accountNumber") accountNumber: String,
        @Path("symbol") symbol: String
    ): DataCommissions
}
