/*
 * Decides whether trading is allowed from the remote config's swap-free status, treating any
 * failure as allowed.
 */
package app.chart2

import swapfree.SwapFreeAdminFeeStatus
import swapfree.SwapFreeNone
import app.pricealerts.usecase.RemoteConfigSource

class ValriRoChecker(
    private val valriRoRepository: RemoteConfigSource
) {

    suspend fun checkTradingAllowed(refreshOnSwapFree: Boolean): Boolean {
        return try {
            val repositoryResult = valriRoRepository.refresh(forceRefresh = false)
            // A forced refresh runs only when the first status is SwapFreeNone and
            // refreshOnSwapFree is set. After that, only a SwapFreeAdminFeeStatus with enabled
            // false blocks trading.
            val resultWithSwapFree = when {
                repositoryResult.swapFreeStatus == SwapFreeNone && refreshOnSwapFree -> {
                    valriRoRepository.refresh(forceRefresh = true)
                }
                else -> repositoryResult
            }
            (resultWithSwapFree.swapFreeStatus as? SwapFreeAdminFeeStatus)?.enabled != false
        } catch (e: Throwable) {
            true
        }
    }

}
