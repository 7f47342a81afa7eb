/*
 * Describes the JSON shape of an instrument list so Gson can turn a response body into Kotlin
 * objects. The outer object holds an "instruments" array, and each element becomes one Instrument
 * whose properties are filled from the snake_case keys named in the annotations. No logic runs
 * here; the classes only carry parsed values.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection rather than through this constructor, so a missing "instruments"
 * key can leave the list null despite its non-null type.
 */
internal data class DataInstruments(
    @SerializedName("instruments")
    val instruments: List<Instrument>
) {
    /**
     * Only description, international and category are declared nullable. The mode fields stay raw
     * Int codes, and sizes, volumes, margins, ticks and swaps stay Double exactly as in the JSON,
     * with no conversion.
     */
    data class Instrument(
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("symbol_group")
        val symbolGroup: String,
        @SerializedName("base_currency")
        val baseCurrency: String,
        @SerializedName("quote_currency")
        val quoteCurrency: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("exec_mode")
        val execMode: Int,
        @SerializedName("digits")
        val digits: Int,
        @SerializedName("contract_size")
        val contractSize: Double,
        @SerializedName("stop_level")
        val stopLevel: Int,
        @SerializedName("calc_mode")
        val calcMode: Int,
        @SerializedName("trade_mode")
        val tradeMode: Int,
        @SerializedName("volume_min")
        val volumeMin: Double,
        @SerializedName("volume_max")
        val volumeMax: Double,
        @SerializedName("volume_step")
        val volumeStep: Double,
        @SerializedName("initial_margin")
        val initialMargin: Double,
        @SerializedName("hedged_margin")
        val hedgedMargin: Double,
        @SerializedName("maintenance_margin")
        val maintenanceMargin: Double,
        @SerializedName("initial_margin_rate_buy")
        val initialMarginRateBuy: Double,
        @SerializedName("initial_margin_rate_sell")
        val initialMarginRateSell: Double,
        @SerializedName("maintenance_margin_rate_buy")
        val maintenanceMarginRateBuy: Double,
        @SerializedName("maintenance_margin_rate_sell")
        val maintenanceMarginRateSell: Double,
        @SerializedName("tick_size")
        val tickSize: Double,
        @SerializedName("tick_value")
        val tickValue: Double,
        @SerializedName("swap_long")
        val swapLong: Double,
        @SerializedName("swap_short")
        val swapShort: Double,
        @SerializedName("international")
        val international: String?,
        @SerializedName("category")
        val category: String?
    )
}
