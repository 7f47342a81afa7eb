/*
 * Gson model of a calendar response: a count plus the events returned for one limit and offset
 * request.
 */
package com.miralio.pa.data.datasource.network.api

import com.miralio.pa.data.datasource.network.api.model.DataCalendarEvent
import com.google.gson.annotations.SerializedName

data class DataCalendar(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<DataCalendarEvent>
)
