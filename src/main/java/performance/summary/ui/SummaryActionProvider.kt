/*
 * Groups four summary-screen actions into one no-argument function, chosen by the kind fixed at
 * construction. Kind 0 returns the fragment's factory. Kind 1 builds a skeleton over the content
 * view. Kind 2 opens the performance accounts screen. Any other kind starts account creation.
 */
package performance.summary.ui

import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.google.android.material.datepicker.o_2
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import account.create2.CreateNewAccountEnterOption
import account.create2.CreateNewAccountParams
import app.entry.CreateAccountNavigator
import app.analytics6.PerformanceEventType
import app.routing.openPerformanceAccounts
import skeleton.PerformanceDetailsSkeleton

internal class SummaryActionProvider(
    private val fragment: PerformanceSummaryFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * The account argument is not stored. Kind 2 later reads the selected account from the view
     * model.
     */
    constructor(fragment: PerformanceSummaryFragment, account: AccountModel?) : this(fragment, 2)

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.factory
            1 -> {
                val builder = o_2(fragment.requireBinding().contentView)
                builder.b(R.attr.color_other_skeleton)
                builder.e = R.layout.layout_perdormance_skeleton
                PerformanceDetailsSkeleton(builder)
            }
            2 -> {
                // The selection is read when invoked, so the screen opens on the account chosen at
                // that moment.
                fragment.router.openPerformanceAccounts(
                    fragment.requireActivity(),
                    fragment.viewModel.selectedAccount.value
                )
                Unit
            }
            else -> {
                // Kind 3, used for the no-accounts error, lands here and opens account creation
                // with the PERFORMANCE origin, the NO_ACCOUNTS option and an unknown platform.
                val origin = PerformanceEventType.PERFORMANCE
                (fragment.router.navigator as CreateAccountNavigator).navigate(
                    CreateNewAccountParams(origin, CreateNewAccountEnterOption.NO_ACCOUNTS, Platform.Unknown).toDestination()
                )
                Unit
            }
        }
    }
}
