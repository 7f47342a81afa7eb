package app.trading

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName annotations, so properties can be renamed without changing the
 * wire names. Only country, currency and body are nullable.
 */
@Suppress("unused")
data class DataTradingAnalytics(
    @field:SerializedName("summary") val summary: String,
@field:SerializedName("country") val country: String?,
@field:SerializedName("images") val image: ImageThemesData,
@field:SerializedName("currency") val currency: String?,
@field:SerializedName("product") val product: String,
@field:SerializedName("source_timestamp") val sourceTimestamp: Long,
@field:SerializedName("time_frame") val timeFrame: String,
@field:SerializedName("options") val options: OptionsData,
@field:SerializedName("instrument") val instrument: String,
@field:SerializedName("movements") val movements: MovementsData,
@field:SerializedName("id") val id: Int,
@field:SerializedName("title") val title: String,
@field:SerializedName("levels") val levels: LevelsData,
@field:SerializedName("body") val body: BodyData?
)
