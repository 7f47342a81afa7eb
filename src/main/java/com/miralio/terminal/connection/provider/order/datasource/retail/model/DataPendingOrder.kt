/*
 * Maps one pending order from JSON via Gson, each property tied to its wire key by
 * @SerializedName.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * ticket comes from ticket_id and symbol from instrument; symbol alone is nullable, and expiryTime
 * and openTime stay raw Long values.
 */
data class DataPendingOrder(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("expiry_time")
    val expiryTime: Long,
    @SerializedName("instrument")
    val symbol: String?,
    @SerializedName("margin_rate")
    val marginRate: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("ticket_id")
    val ticket: Long,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("type")
    val type: Int,
    @SerializedName("volume")
    val volume: Double,
    @SerializedName("open_time")
    val openTime: Long,
)
