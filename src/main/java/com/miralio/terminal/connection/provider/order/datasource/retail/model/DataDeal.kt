/*
 * Maps one deal record from JSON through Gson, binding each property to its wire key with
 * @SerializedName.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * Two fields are renamed from their keys: instrument fills symbol and position_id fills ticket, so
 * ticket holds the position id while dealId is the deal's own id; only symbol is nullable.
 */
data class DataDeal(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("deal_id")
    val dealId: Int,
    @SerializedName("direction")
    val direction: Int,
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("instrument")
    val symbol: String?,
    @SerializedName("magic_number")
    val magicNumber: Int,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("pl")
    val pl: Double,
    @SerializedName("position_id")
    val ticket: Long,
    @SerializedName("price")
    val price: Double,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("swap")
    val swap: Double,
    @SerializedName("time")
    val time: Long,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("type")
    val type: Int,
    @SerializedName("volume")
    val volume: Double
)
