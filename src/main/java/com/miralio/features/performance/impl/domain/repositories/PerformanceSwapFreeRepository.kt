/*
 * Declares a source for the current swap-free status, which takes no account argument.
 */
package com.miralio.features.performance.impl.domain.repositories

import com.miralio.feature.swapfree.domain.models.SwapFreeStatus

internal interface PerformanceSwapFreeRepository {
    suspend fun getSwapFreeStatus(): SwapFreeStatus
}
