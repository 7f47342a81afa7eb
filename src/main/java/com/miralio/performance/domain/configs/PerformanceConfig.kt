package com.miralio.performance.domain.configs

interface PerformanceConfig {
    val cymeNexHelpUrl: String

    fun hasSwap(): Boolean

    fun isTradingSavingsEnabled(): Boolean
}
