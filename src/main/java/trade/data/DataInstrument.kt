/*
 * Describes one tradable instrument as Gson reads it from JSON, with each property bound to its
 * key by @SerializedName, so Kotlin names can be renamed freely while the key strings must match
 * the feed exactly.
 */
package trade.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals and hashCode compare every property, so two instruments differ if
 * any single field differs. Only description, international, category and convertProfit are
 * nullable, and callers must handle null for them. convertProfit is bound to the key
 * profit_conv_mode, not to a key matching its own name.
 */
data class DataInstrument(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("symbol_group") val symbolGroup: String,
    @SerializedName("base_currency") val baseCurrency: String,
    @SerializedName("quote_currency") val quoteCurrency: String,
    @SerializedName("description") val description: String?,
    @SerializedName("exec_mode") val execMode: Int,
    @SerializedName("digits") val digits: Int,
    @SerializedName("contract_size") val contractSize: Double,
    @SerializedName("stop_level") val stopLevel: Int,
    @SerializedName("calc_mode") val calcMode: Int,
    @SerializedName("trade_mode") val tradeMode: Int,
    @SerializedName("volume_min") val volumeMin: Double,
    @SerializedName("volume_max") val volumeMax: Double,
    @SerializedName("volume_step") val volumeStep: Double,
    @SerializedName("initial_margin") val initialMargin: Double,
    @SerializedName("hedged_margin") val hedgedMargin: Double,
    @SerializedName("maintenance_margin") val maintenanceMargin: Double,
    @SerializedName("initial_margin_rate_buy") val initialMarginRateBuy: Double,
    @SerializedName("initial_margin_rate_sell") val initialMarginRateSell: Double,
    @SerializedName("maintenance_margin_rate_buy") val maintenanceMarginRateBuy: Double,
    @SerializedName("maintenance_margin_rate_sell") val maintenanceMarginRateSell: Double,
    @SerializedName("tick_size") val tickSize: Double,
    @SerializedName("tick_value") val tickValue: Double,
    @SerializedName("swap_long") val swapLong: Double,
    @SerializedName("swap_short") val swapShort: Double,
    @SerializedName("international") val international: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("profit_conv_mode") val convertProfit: Int?
)
