/*
 * Describes one tradable instrument as Gson reads it from JSON, using the serialized field names,
 * and derives price units from its digit count. The free-text category is mapped onto the Category
 * enum, with a fallback when it doesn't match.
 */
package com.miralio.android.pa.terminal.data.instrument

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.pow

data class Instrument(
    @SerializedName(value = "base_currency") val baseCurrency: String,
    @SerializedName(value = "quote_currency") val quoteCurrency: String,
    @SerializedName(value = "symbol") val symbol: String,
    @SerializedName(value = "digits") val digits: Int,
    @SerializedName(value = "international") val international: String?,
    @SerializedName(value = "category") val category: String?,
    @SerializedName(value = "symbol_group") val symbolGroup: String,
    @SerializedName(value = "contract_size") val contractSize: Int,
    @SerializedName(value = "stop_level") val stopLevel: Int,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "calc_mode") val calcMode: Int,
    @SerializedName(value = "exec_mode") val execMode: Int,
    @SerializedName(value = "trade_mode") val tradeMode: Int,
    @SerializedName(value = "schedule") val schedule: Schedule,
    @SerializedName(value = "volume_min") val volumeMin: Double,
    @SerializedName(value = "volume_max") val volumeMax: Double,
    @SerializedName(value = "volume_step") val volumeStep: Double,
    @SerializedName(value = "hedged_margin") val hedgedMargin: Double,
    @SerializedName(value = "swap_long") val swapLong: Double,
    @SerializedName(value = "swap_short") val swapShort: Double,
    @SerializedName(value = "initial_margin_rate_buy") val initialMarginRateBuy: Double,
    @SerializedName(value = "initial_margin_rate_sell") val initialMarginRateSell: Double,
    @SerializedName(value = "initial_margin") val initialMargin: Double
) : Serializable {
    // Builds 10^-digits from its string form, then fixes the scale to digits with half-even
    // rounding. For example, digits 5 gives "1.0E-5", which becomes 0.00001.
    val pipValue get() = BigDecimal(10.0.pow(-digits).toString()).setScale(digits, BigDecimal.ROUND_HALF_EVEN).toDouble()
    // Ten times the pip value, so digits 5 gives 0.0001.
    val pointValue get() = pipValue * 10
    // stopLevel counts units of 10^-digits, so stopLevel 30 with digits 5 gives 0.0003.
    val stopLevelValue get() = stopLevel / 10.0.pow(digits)
    // Picks the first Category whose id equals category; a null or unmatched value falls back to
    // OTHER.
    val categoryValue: Category get() = Category.values().firstOrNull { it.id == category } ?: Category.OTHER
}
