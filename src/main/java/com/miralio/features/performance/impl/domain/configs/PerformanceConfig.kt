/*
 * Declares the performance feature's trading-savings flag and swap check.
 */
package com.miralio.features.performance.impl.domain.configs

internal interface PerformanceConfig {
    val isTradingSavingsEnabled: Boolean
    fun hasSwap(): Boolean
}
