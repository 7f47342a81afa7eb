/*
 * Equity change held as both an absolute delta and a percent delta, under one timestamp.
 */
package com.miralio.android.pa.domain.model.performance

import java.util.Date

data class DatamartIndicators(
    val closedOnly: Boolean,
    val equity: Equity,
    val timestamp: Date
) {
    data class Equity(
        val deltaPercent: Double,
        val deltaValue: Double
    )
}
