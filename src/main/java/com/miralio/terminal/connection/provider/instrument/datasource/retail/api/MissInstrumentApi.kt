/*
 * Retrofit interface with relative paths that carry no account, used to fetch the instrument list
 * and the schedules as retail data models.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.api

import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import retrofit2.http.GET

internal interface MissInstrumentApi {
    @GET("instruments")
    suspend fun getInstruments(): DataInstruments

    @GET("instruments/schedules")
    suspend fun getSchedules(): DataSchedules
}
