/*
 * Applies values collected from the summary fragment's flows to the screen, with kind choosing how
 * the untyped value is cast. Kind 0 opens the account sheet. Kind 1 drives the skeleton and the
 * error layout from the calendar load state. Kind 2 sets the account label, and any other kind
 * sets the period label. Each cast uses as, so a value of the wrong type for its kind throws
 * ClassCastException.
 */
package performance.summary.ui

import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import account4.AccountModel
import app.analytics6.PerformanceEventType
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.trading2.NoTradingActivityException
import app.trading2.NoAccountsException
import app.codec.uiLabel
import app.compose5.setGone
import app.compose5.setVisible
import app.flow.cache.FragmentLambda

internal class SummaryStateCollector(
    private val fragment: PerformanceSummaryFragment,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val account = data as AccountModel?
                fragment.router.showAccountSheet(
                    fragment.requireActivity(),
                    account,
                    PerformanceEventType.PERFORMANCE
                )
            }
            1 -> {
                val state = data as CalendarLoadState
                // The controller is fetched once before branching, so all three states act on the
                // same instance.
                val skeletonController = fragment.summaryLazy.value
                when (state) {
                    is ProfitLossResultLoading -> {
                        fragment.requireBinding().errorLayout.setGone()
                        fragment.requireBinding().chartsLayout.setVisible()
                        skeletonController.showSkeleton()
                    }
                    is CalendarLoadSuccess -> {
                        // Success leaves the chart and error layouts as loading set them.
                        skeletonController.hideSkeleton()
                    }
                    is ErrorWithAction -> {
                        // Each error branch hides the charts, sets up the error layout, then shows
                        // it. No accounts offers account creation (kind 3). No trading activity
                        // offers the accounts screen through the secondary constructor (kind 2).
                        // Any other error gets a FragmentLambda that holds the state.
                        skeletonController.hideSkeleton()
                        val error = state.error
                        if (error is NoAccountsException) {
                            fragment.requireBinding().chartsLayout.setGone()
                            fragment.requireBinding().errorLayout.setNoAccountsError(
                                SummaryActionProvider(fragment, 3)
                            )
                            fragment.requireBinding().errorLayout.setVisible()
                        } else if (error is NoTradingActivityException) {
                            val account = error.account
                            fragment.requireBinding().chartsLayout.setGone()
                            fragment.requireBinding().errorLayout.setNoActivityError(
                                SummaryActionProvider(fragment, account)
                            )
                            fragment.requireBinding().errorLayout.setVisible()
                        } else {
                            fragment.requireBinding().chartsLayout.setGone()
                            fragment.requireBinding().errorLayout.setServiceUnavailableError(
                                FragmentLambda(13, state)
                            )
                            fragment.requireBinding().errorLayout.setVisible()
                        }
                    }
                }
            }
            2 -> {
                // A null account falls back to the all-real-accounts label.
                val account = data as AccountModel?
                fragment.requireBinding().accountView.text =
                    account?.uiLabel ?: fragment.getString(R.string.performance_view_label_all_real_accounts)
            }
            else -> {
                val period = data as TimePeriod
                fragment.requireBinding().periodView.text = fragment.getString(
                    when (period.ordinal) {
                        0 -> R.string.performance_view_label_period_last_7_days
                        1 -> R.string.performance_view_label_period_last_30_days
                        2 -> R.string.performance_view_label_period_last_90_days
                        3 -> R.string.performance_view_label_period_year
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
    }
}
