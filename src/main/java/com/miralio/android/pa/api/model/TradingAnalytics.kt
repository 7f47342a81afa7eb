/*
 * Bundles one analytics record: text, light and dark image variants in two sizes, product and
 * instrument, a TimeFrame, and nested options, movements and levels.
 */
package com.miralio.android.pa.api.model

import java.util.Date

/**
 * Only currency, country and body may be null.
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
