package app.instruments

import retrofit2.http.GET
import trade.data.Instruments
import trade.data.ScheduleList

/**
 * These paths are relative to the Retrofit base URL and take no account number.
 */
interface InstrumentsApi {

    @GET("instruments")
    suspend fun getInstruments(): Instruments

    @GET("instruments/schedules")
    suspend fun getSchedules(): ScheduleList
}
