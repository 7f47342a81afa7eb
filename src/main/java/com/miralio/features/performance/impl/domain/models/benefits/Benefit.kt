/*
 * Holds one benefit's totals: a USD amount, a ratio and a count.
 */
package com.miralio.features.performance.impl.domain.models.benefits

data class Benefit(
    val totalUsd: Double = 0.0,
    val totalRatio: Double = 0.0,
    val totalTimes: Int = 0
) {
    /**
     * Only totalUsd decides emptiness, so a nonzero ratio or count still reads as empty.
     */
    val isEmpty: Boolean get() = totalUsd == 0.0
}
