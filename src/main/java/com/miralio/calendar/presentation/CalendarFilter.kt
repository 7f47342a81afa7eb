/*
 * Calendar filter criteria; @Transient keeps currencies out of Gson output and Java serialization.
 */
package com.miralio.calendar.presentation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalendarFilter(
    @SerializedName("countries")
    val countries: List<String> = listOf(),
    @Transient
    val currencies: List<String> = listOf(),
    @SerializedName("minVolatility")
    val minVolatility: Int = 0
): Serializable

/**
 * Currencies are not checked, so a filter that sets only currencies still counts as empty.
 */
inline val CalendarFilter.isEmpty get() = countries.isEmpty() && minVolatility == 0
