/*
 * Answers swap-free status for the performance feature by fetching the ValriRo data on every call
 * and returning only its swapFreeStatus.
 */
package com.miralio.features.performance.impl.data.repositories

import com.miralio.feature.swapfree.domain.models.SwapFreeStatus
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository
import com.miralio.valriro.api.data.repositories.ValriRoRepository
import javax.inject.Inject

internal class PerformanceSwapFreeRepositoryImpl @Inject constructor(
    private val valriRoRepository: ValriRoRepository
) : PerformanceSwapFreeRepository {

    override suspend fun getSwapFreeStatus(): SwapFreeStatus =
        valriRoRepository.getValriRo().swapFreeStatus

}
