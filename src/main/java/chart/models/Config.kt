package chart.models

import kotlinx.serialization.Serializable

/**
 * @property isBidPriceSource Price source is bid( true ) or ask( false )
 */
@Serializable
@Suppress("MaxLineLength", "WebUrlsInspection")
data class Config(
    val account: String,
    val currency: String,
    val symbol: String,
    val interval: String,
    val intervals: Map<String, Int>,
    val locale: String,
    val theme: String,
    val colors: Colors,
    val hmrIndicatorAvailable: Boolean,
    val isBidPriceSource: Boolean,
    val platform: String,
    val accountType: String,
)
