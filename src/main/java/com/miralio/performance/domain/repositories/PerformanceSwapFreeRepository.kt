/*
 * Declares a single suspend lookup of the current swap-free level.
 */
package com.miralio.performance.domain.repositories

import com.miralio.feature.swapfree.domain.models.SwapFreeLevel

interface PerformanceSwapFreeRepository {
    suspend fun getSwapFreeLevel(): SwapFreeLevel
}
