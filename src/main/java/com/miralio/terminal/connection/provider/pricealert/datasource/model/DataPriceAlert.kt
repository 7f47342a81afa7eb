/*
 * Holds one price alert as Gson reads it from JSON, each snake_case key bound to a property by its
 * annotation; DataMapper turns it into a PriceAlert.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings for DataMapper to parse, and a null executedAt marks the alert as not
 * executed.
 */
data class DataPriceAlert(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("user_uuid")
    val userUuid: String,
    @SerializedName("instrument")
    val instrument: String,
    @SerializedName("price_type")
    val type: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("executed_at")
    val executedAt: String?,
    @SerializedName("expiration_at")
    val expirationAt: String?,
    @SerializedName("is_repeated")
    val isRepeated: Boolean,
    @SerializedName("international")
    val international: String,
    @SerializedName("note")
    val note: String?
)
