/*
 * One analytics entry with text, light and dark images in two sizes, classification fields, and
 * nested options, movements, levels and body.
 */
package analytics2

import java.util.Date

/**
 * Only currency, country and body are nullable.
 */
data class TradingAnalytics(
    val summary: String,
    val lightImageSmall: String,
    val lightImageMedium: String,
    val darkImageSmall: String,
    val darkImageMedium: String,
    val product: String,
    val currency: String?,
    val timestamp: Long,
    val date: Date,
    val country: String?,
    val timeFrame: TimeFrame,
    val options: Options,
    val instrument: String,
    val movements: Movements,
    val id: Int,
    val title: String,
    val levels: Levels,
    val body: Body?
)
