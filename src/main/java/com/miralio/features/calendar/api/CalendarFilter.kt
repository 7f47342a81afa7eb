/*
 * Holds the calendar's filter choices of countries, currencies and minimum volatility.
 */
package com.miralio.features.calendar.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The currencies field is transient, so both Gson and Java serialization leave it out.
 */
data class CalendarFilter(
    @SerializedName("countries")
    val countries: List<String> = emptyList(),
    @Transient
    val currencies: List<String> = emptyList(),
    @SerializedName("minVolatility")
    val minVolatility: Int = 0,
) : Serializable
