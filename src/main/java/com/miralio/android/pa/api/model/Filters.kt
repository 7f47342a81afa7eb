/*
 * Holds one on/off flag per content category; only pushEnabled defaults to true when omitted.
 */
package com.miralio.android.pa.api.model

data class Filters(
    val newsEnabled: Boolean,
    val calendarEnabled: Boolean,
    val signalsEnabled: Boolean,
    val financeEnabled: Boolean,
    val tradingEnabled: Boolean,
    val pushEnabled: Boolean = true,
    val priceEnabled: Boolean
)
