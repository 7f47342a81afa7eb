/*
 * Fetches the ValriRo response and maps its swap-free level status to the domain SwapFreeLevel.
 */
package com.miralio.android.pa.di.feature.performance

import com.miralio.android.pa.valriro.data.apis.ValriRoApi
import com.miralio.android.pa.valriro.data.models.ValriRoResponse.SwapFreeLevelStatus
import com.miralio.performance.domain.models.SwapFreeLevel
import com.miralio.performance.domain.repositories.PerformanceSwapFreeRepository
import javax.inject.Inject

internal class PerformanceSwapFreeRepositoryImpl @Inject constructor(
    private val api: ValriRoApi
) : PerformanceSwapFreeRepository {
    override suspend fun getSwapFreeLevel(): SwapFreeLevel {
        // A missing swapFreeLevel, or any status other than Standard or Extended, gives UNKNOWN.
        // Errors from getValriRo are not caught here and reach the caller.
        return when (api.getValriRo().data.swapFreeLevel?.status) {
            SwapFreeLevelStatus.Standard -> SwapFreeLevel.STANDARD
            SwapFreeLevelStatus.Extended -> SwapFreeLevel.EXTENDED
            else -> SwapFreeLevel.UNKNOWN
        }
    }
}
