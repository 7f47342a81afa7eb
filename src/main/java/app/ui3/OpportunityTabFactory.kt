/*
 * Produces a value chosen by kind. Kind 0 navigates back and returns Unit, and kind 1 returns the
 * fragment's view model factory. Kind 2 builds the day, week and month pages. Kind 3, kind 4 and
 * every other value build an OpportunityListFragment for day, week or month respectively.
 */
package app.ui3

import account.query.ComposeUtils
import account5.Period
import com.miralio.android.pa.R
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.movers.presentation.OpportunityListFragment
import pagers.Page

// kind selects which of the fragment's providers this instance acts as
class OpportunityTabFactory(
    private val fragment: OpportunityFlowFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.viewModel.router.back()
                Unit
            }
            1 -> fragment.viewModelFactory
            // Each page gets its own factory of kind 3, 4 or 5, and invoking that factory builds
            // the matching list fragment.
            2 -> listOf(
                Page(fragment.getString(R.string.label_day), OpportunityTabFactory(fragment, 3)),
                Page(fragment.getString(R.string.label_week), OpportunityTabFactory(fragment, 4)),
                Page(fragment.getString(R.string.label_month), OpportunityTabFactory(fragment, 5))
            )
            // The arguments carry the period and the host fragment's origin under "period" and
            // "origin". The other two list branches differ only in the Period.
            3 -> OpportunityListFragment().apply {
                arguments = ComposeUtils.bundleOfPairs(
                    "period" to Period.DAY,
                    "origin" to fragment.origin
                )
            }
            4 -> OpportunityListFragment().apply {
                arguments = ComposeUtils.bundleOfPairs(
                    "period" to Period.WEEK,
                    "origin" to fragment.origin
                )
            }
            else -> OpportunityListFragment().apply {
                arguments = ComposeUtils.bundleOfPairs(
                    "period" to Period.MONTH,
                    "origin" to fragment.origin
                )
            }
        }
    }
}
