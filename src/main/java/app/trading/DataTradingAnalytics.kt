package app.trading

import serialization.JsonField

/**
 * JSON keys come from the JsonField annotations, so properties can be renamed without changing the
 * wire names. Only country, currency and body are nullable.
 */
@Suppress("unused")
data class DataTradingAnalytics(
    @field:JsonField("summary") val summary: String,
@field:JsonField("country") val country: String?,
@field:JsonField("images") val image: ImageThemesData,
@field:JsonField("currency") val currency: String?,
@field:JsonField("product") val product: String,
@field:JsonField("source_timestamp") val sourceTimestamp: Long,
@field:JsonField("time_frame") val timeFrame: String,
@field:JsonField("options") val options: OptionsData,
@field:JsonField("instrument") val instrument: String,
@field:JsonField("movements") val movements: MovementsData,
@field:JsonField("id") val id: Int,
@field:JsonField("title") val title: String,
@field:JsonField("levels") val levels: LevelsData,
@field:JsonField("body") val body: BodyData?
)
