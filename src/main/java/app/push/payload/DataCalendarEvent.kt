package app.push.payload

import json.JsonField

/**
 * date_utc is kept as a raw string. No parsing or time-zone conversion happens in this class.
 */
data class DataCalendarEvent(
    @field:JsonField("id") val id: Int,
    @field:JsonField("push_id") val pushId: String,
    @field:JsonField("actions") val actions: List<String>?,
    @field:JsonField("external_id") private val externalId: String?,
    @field:JsonField("event_id") val event: String,
    @field:JsonField("date_utc") val date: String,
    @field:JsonField("is_preliminary") private val isPreliminary: Boolean,
    @field:JsonField("url_source") private val urlSource: String?,
    @field:JsonField("volatility") val volatility: Int,
    @field:JsonField("actual") val actual: Double?,
    @field:JsonField("consensus") val consensus: Double?,
    @field:JsonField("previous") val previous: Double?,
    @field:JsonField("created") private val created: String,
    @field:JsonField("country") val country: String,
    @field:JsonField("is_speech") private val isSpeech: Boolean,
    @field:JsonField("is_report") private val isReport: Boolean,
    @field:JsonField("name") val name: String?,
    @field:JsonField("html_description") val desc: String?,
    @field:JsonField("currency") val currency: String,
)
