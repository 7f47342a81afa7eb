/*
 * Declares Retrofit GET calls for instruments and schedules with no account number, header or path
 * parameters.
 */
package app.instruments

import retrofit2.http.GET
import trade.data.DataInstruments
import trade.data.DataSchedules

interface InstrumentsApi {

    @GET("instruments")
    suspend fun getInstruments(): DataInstruments

    @GET("instruments/schedules")
    suspend fun getSchedules(): DataSchedules
}
