/*
 * Immutable timestamped equity change, given as absolute and percent deltas, with a closedOnly
 * flag.
 */
package com.miralio.features.performance.impl.domain.models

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
