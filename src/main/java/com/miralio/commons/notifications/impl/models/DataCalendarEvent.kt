/*
 * Holds one calendar event notification as Gson maps it from JSON. Each property is bound to a
 * snake_case key by @SerializedName, and the date and creation time stay unparsed strings.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys, such as event from event_id and desc from
 * html_description. The empty-string defaults for externalId, name and desc apply only to Kotlin
 * constructor calls that omit them, and actual, consensus and previous may be null.
 */
data class DataCalendarEvent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("external_id")
    val externalId: String? = "",
    @SerializedName("event_id")
    val event: String,
    @SerializedName("date_utc")
    val date: String,
    @SerializedName("is_preliminary")
    val isPreliminary: Boolean,
    @SerializedName("url_source")
    val urlSource: String?,
    @SerializedName("volatility")
    val volatility: Int,
    @SerializedName("actual")
    val actual: Double?,
    @SerializedName("consensus")
    val consensus: Double?,
    @SerializedName("previous")
    val previous: Double?,
    @SerializedName("created")
    val created: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("is_speech")
    val isSpeech: Boolean,
    @SerializedName("is_report")
    val isReport: Boolean,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("html_description")
    val desc: String? = "",
    @SerializedName("currency")
    val currency: String
)
