/*
 * Serializable record of one chart symbol: its name, description, session and timezone, price-step
 * settings, resolution and data flags, and an optional SymbolInfo.
 */
package chart.models

import kotlinx.serialization.Serializable

@Serializable
data class Instrument(
    val name: String,
    val desc: String,
    val type: String,
    val session: String,
    val timezone: String,
    val ticker: String,
    val minmov: Int,
    val priceScale: Long,
    val hasIntraday: Boolean,
    val hasWeeklyAndMonthly: Boolean,
    val volumePrecision: Int,
    val dataStatus: String,
    val supportedResolutions: List<String>,
    val symbolInfo: SymbolInfo?,
)
