/*
 * Maps one position record from JSON via Gson, tying each property to its wire key with
 * @SerializedName.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike DataDeal, whose ticket comes from position_id, here position_id fills positionId and
 * ticket_id fills ticket, so the two classes' ticket fields read different keys. symbol and
 * closePrice are the only nullable properties, while closeTime is a plain non-null Long.
 */
data class DataPosition(
    @SerializedName("position_id")
    val positionId: Long,
    @SerializedName("ticket_id")
    val ticket: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("volume")
    val volume: Double,
    @SerializedName("instrument")
    val symbol: String?,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("swap")
    val swap: Double,
    @SerializedName("profit")
    val profit: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("margin_rate")
    val marginRate: Double,
    @SerializedName("open_price")
    val openPrice: Double,
    @SerializedName("close_price")
    val closePrice: Double?,
    @SerializedName("open_time")
    val openTime: Long,
    @SerializedName("close_time")
    val closeTime: Long,
    @SerializedName("reason")
    val reason: Int,
)
