/*
 * Declares Retrofit GET calls for an account's instruments, per-symbol commissions and schedules,
 * each suspending until a body returns.
 */
package app.instruments

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import trade.data.DataCommissions
import trade.data.DataInstruments
import trade.data.DataSchedules

interface AccountInstrumentsApi {

    /**
     * Only this call sends a caller-supplied X-Request-Id header.
     */
    @GET("v1/accounts/{accountNumber}/instruments")
    suspend fun getInstruments(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String
    ): DataInstruments

    @GET("v1/accounts/{accountNumber}/instruments/{symbol}/commissions")
    suspend fun getCommissions(
        @Path("accountNumber") accountNumber: String,
        @Path("symbol") symbol: String
    ): DataCommissions

    /**
     * Schedules use the v2 path; the other two use v1.
     */
    @GET("v2/accounts/{accountNumber}/instruments/schedules")
    suspend fun getSchedules(
        @Path("accountNumber") accountNumber: String
    ): DataSchedules
}
