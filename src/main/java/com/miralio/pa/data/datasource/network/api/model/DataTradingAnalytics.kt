/*
 * Holds one trading-analytics record decoded by Gson, with nested ImageThemesData, Options,
 * Movements, Levels and BodyData objects.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key images fills the property image, and id is read as an Int. Only country, currency
 * and body are nullable.
 */
data class DataTradingAnalytics(
    @SerializedName("summary") val summary: String,
    @SerializedName("country") val country: String?,
    @SerializedName("images") val image: ImageThemesData,
    @SerializedName("currency") val currency: String?,
    @SerializedName("product") val product: String,
    @SerializedName("source_timestamp") val sourceTimestamp: Long,
    @SerializedName("time_frame") val timeFrame: String,
    @SerializedName("options") val options: Options,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("movements") val movements: Movements,
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title: String,
    @SerializedName("levels") val levels: Levels,
    @SerializedName("body") val body: BodyData?

)
