/*
 * Gson model for one dividend record on a trading position, with JSON keys bound to fields by
 * @SerializedName and both dates read by Gson into java.util.Date.
 */
package com.miralio.features.performance.impl.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Being a data class, two records are equal only when all ten fields match, which includes both
 * dates and both amounts.
 */
data class DividendResponse(
    @SerializedName("position_id")
    val positionId: Long,
    @SerializedName("login")
    val login: Long,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("lots")
    val lots: Double,
    @SerializedName("execution_date")
    val executionDate: Date,
    @SerializedName("adjustment_date")
    val adjustmentDate: Date,
    @SerializedName("dividends_amount")
    val dividendsAmount: Double,
    @SerializedName("adjustment_amount")
    val adjustmentAmount: Double,
    @SerializedName("currency")
    val currency: String
)
