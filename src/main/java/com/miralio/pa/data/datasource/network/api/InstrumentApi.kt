/*
 * Retrofit endpoints that return instrument strings: the top movers for a group, limit and period,
 * and the full list ordered by daily change.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

interface InstrumentApi {
    /**
     * Group, limit and period go into the path as segments, not query parameters, and the reply
     * maps string keys to lists of instruments.
     */
    @GET("v1/miss/all/{group}/{limit}/{period}/")
    suspend fun getTopMoversInstruments(
        @Path("group") group: String,
        @Path("limit") limit: Int,
        @Path("period") period: String
    ): Map<String, List<String>>

    @GET("v1/miss/full/list/")
    suspend fun getInstrumentsSortedByDailyChange(): SortedInstrumentsResponse

    data class SortedInstrumentsResponse(
        @SerializedName("instruments")
        val instruments: List<String>
    )
}
