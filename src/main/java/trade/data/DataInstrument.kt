package trade.data

import xw1.b_2

/**
 * Only description, international, category and convertProfit are nullable, so callers must handle
 * null for those alone. convertProfit is tagged profit_conv_mode, so its property name differs
 * from its key.
 */
data class DataInstrument(
    @b_2("symbol") val symbol: String,
    @b_2("symbol_group") val symbolGroup: String,
    @b_2("base_currency") val baseCurrency: String,
    @b_2("quote_currency") val quoteCurrency: String,
    @b_2("description") val description: String?,
    @b_2("exec_mode") val execMode: Int,
    @b_2("digits") val digits: Int,
    @b_2("contract_size") val contractSize: Double,
    @b_2("stop_level") val stopLevel: Int,
    @b_2("calc_mode") val calcMode: Int,
    @b_2("trade_mode") val tradeMode: Int,
    @b_2("volume_min") val volumeMin: Double,
    @b_2("volume_max") val volumeMax: Double,
    @b_2("volume_step") val volumeStep: Double,
    @b_2("initial_margin") val initialMargin: Double,
    @b_2("hedged_margin") val hedgedMargin: Double,
    @b_2("maintenance_margin") val maintenanceMargin: Double,
    @b_2("initial_margin_rate_buy") val initialMarginRateBuy: Double,
    @b_2("initial_margin_rate_sell") val initialMarginRateSell: Double,
    @b_2("maintenance_margin_rate_buy") val maintenanceMarginRateBuy: Double,
    @b_2("maintenance_margin_rate_sell") val maintenanceMarginRateSell: Double,
    @b_2("tick_size") val tickSize: Double,
    @b_2("tick_value") val tickValue: Double,
    @b_2("swap_long") val swapLong: Double,
    @b_2("swap_short") val swapShort: Double,
    @b_2("international") val international: String?,
    @b_2("category") val category: String?,
    @b_2("profit_conv_mode") val convertProfit: Int?
)
