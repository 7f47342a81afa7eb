/*
 * Holds a price alert's id, selection flag and price for Gson, with JSON keys equal to the
 * property names.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

internal data class PriceAlertModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("price")
    val price: Double
)
