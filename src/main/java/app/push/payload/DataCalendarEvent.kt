/*
 * Gson model for a calendar-event push payload, binding snake_case JSON keys to fields through
 * SerializedName.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

/**
 * Fields declared nullable (actions, external_id, url_source, actual, consensus, previous, name,
 * html_description) stand for keys that may be missing or null; note that event_id fills event,
 * date_utc fills date and html_description fills desc.
 */
data class DataCalendarEvent(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("push_id") val pushId: String,
    @field:SerializedName("actions") val actions: List<String>?,
    @field:SerializedName("external_id") private val externalId: String?,
    @field:SerializedName("event_id") val event: String,
    @field:SerializedName("date_utc") val date: String,
    @field:SerializedName("is_preliminary") private val isPreliminary: Boolean,
    @field:SerializedName("url_source") private val urlSource: String?,
    @field:SerializedName("volatility") val volatility: Int,
    @field:SerializedName("actual") val actual: Double?,
    @field:SerializedName("consensus") val consensus: Double?,
    @field:SerializedName("previous") val previous: Double?,
    @field:SerializedName("created") private val created: String,
    @field:SerializedName("country") val country: String,
    @field:SerializedName("is_speech") private val isSpeech: Boolean,
    @field:SerializedName("is_report") private val isReport: Boolean,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("html_description") val desc: String?,
    @field:SerializedName("currency") val currency: String,
)
