/*
 * Fetches the maintenance schedule, which holds hours for recurring week days and hours for single
 * dates, each as lists of strings.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface MaintenanceApi {

    @GET("v1/maintenance/")
    suspend fun getMaintenanceSchedule(): Schedules

    /**
     * Both lists are nullable, so a JSON reply that lacks the "regular" or "specific" key leaves
     * that field null rather than empty.
     */
    data class Schedules(
        @SerializedName("regular") val regular: List<WeekDaySchedule>?,
        @SerializedName("specific") val specific: List<DateSchedule>?
    )

    data class WeekDaySchedule(
        @SerializedName("day") val day: String,
        @SerializedName("hours") val hours: List<String>
    )

    data class DateSchedule(
        @SerializedName("date") val date: String,
        @SerializedName("hours") val hours: List<String>
    )
}
