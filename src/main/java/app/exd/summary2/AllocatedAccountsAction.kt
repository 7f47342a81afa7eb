/*
 * Runs one of three screen callbacks chosen by an integer code. Code 0 returns the fragment's
 * viewModelFactory, code 1 closes the exd router, and any other value tracks an analytics event
 * and then opens operations for TRANSFER.
 */
package app.exd.summary2

import app.analytics.AnalyticsEvent
import app.navigation.ForbiddenTradeRequest
import com.miralio.features.exd.impl.presentation.accounts.allocated.ExdAllocatedAccountsFragment
import app.compose5.k2_2

/** Callbacks of the allocated accounts screen; [action] selects which one runs. */
class AllocatedAccountsAction(
    private val fragment: ExdAllocatedAccountsFragment,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> return fragment.viewModelFactory
            1 -> {
                fragment.viewModel.router.navigation.exdRouter().close()
                return Unit
            }
            else -> {
                // Every code other than 0 and 1 lands here, so an unexpected value still records
                // the event and navigates.
                val viewModel = fragment.viewModel
                viewModel.appAnalytics.track(AnalyticsEvent("exd_transfer_between_accounts_clicked"))
                viewModel.router.navigation.exdRouter().openOperations(k2_2.t("TRANSFER"), ForbiddenTradeRequest(6))
                return Unit
            }
        }
    }
}
