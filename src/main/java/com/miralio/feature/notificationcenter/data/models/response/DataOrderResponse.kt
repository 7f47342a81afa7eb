/*
 * Gson order payload where price, close_price and profit arrive as nullable strings. Gson fills
 * fields by reflection, so a missing account, symbol or currency still leaves a declared non-null
 * Kotlin field null or zero.
 */
package com.miralio.feature.notificationcenter.data.models.response

import com.google.gson.annotations.SerializedName

data class DataOrderResponse(

    @SerializedName("account")
    val account: Long,
    @SerializedName("price")
    val price: String?,
    @SerializedName("order_type")
    val type: String?,
    @SerializedName("close_price")
    val closePrice: String?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("order")
    val order: Long,
    @SerializedName("profit")
    val profit: String?,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("volume")
    val volume: Double,
)
