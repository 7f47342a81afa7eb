/*
 * Seven on/off flags, one per category, kept as one immutable value; change them through copy().
 */
package com.miralio.android.pa.domain.model

data class Filters(
    val newsEnabled: Boolean,
    val calendarEnabled: Boolean,
    val signalsEnabled: Boolean,
    val financeEnabled: Boolean,
    val tradingEnabled: Boolean,
    val pushEnabled: Boolean,
    val priceEnabled: Boolean
)
