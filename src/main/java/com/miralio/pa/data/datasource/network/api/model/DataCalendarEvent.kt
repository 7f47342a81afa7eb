/*
 * Maps one calendar event from JSON, with its UTC date string, volatility, and actual, consensus
 * and previous figures that may each be null.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this class without calling the constructor;
 * the empty-string defaults then apply only to Kotlin calls, and missing keys still give null.
 */
data class DataCalendarEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("external_id") val externalId: String? = "",
    @SerializedName("event") val event: String,
    @SerializedName("date_utc") val date: String,
    @SerializedName("is_preliminary") val isPreliminary: Boolean,
    @SerializedName("url_source") val urlSource: String?,
    @SerializedName("volatility") val volatility: Int,
    @SerializedName("actual") val actual: Double?,
    @SerializedName("consensus") val consensus: Double?,
    @SerializedName("previous") val previous: Double?,
    @SerializedName("created") val created: String,
    @SerializedName("country") val country: String,
    @SerializedName("is_speech") val isSpeech: Boolean,
    @SerializedName("is_report") val isReport: Boolean,
    @SerializedName("name") val name: String? = "",
    @SerializedName("html_description") val desc: String? = "",
    @SerializedName("currency") val currency: String
)
