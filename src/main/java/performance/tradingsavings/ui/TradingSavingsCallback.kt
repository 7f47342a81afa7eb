/*
 * Runs one of several trading savings screen actions, chosen by the constructor type, against the
 * fragment and its view model. Types 0 and 1 drive loading and resume. Types 2 and 3 return the
 * fragment's factory or a new skeleton over the content view. Type 4 and the remaining types
 * navigate to account creation or to the accounts list. Every branch except 2 and 3 returns Unit.
 */
package performance.tradingsavings.ui

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import androidx.lifecycle.viewModelScope
import app.entry.CreateAccountNavigator
import account.create2.CreateNewAccountEnterOption
import app.analytics6.PerformanceEventType
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.google.android.material.datepicker.o_2
import kotlinx.coroutines.launch
import navigation.openPerformanceAccounts
import skeleton.PerformanceDetailsSkeleton

class TradingSavingsCallback(
    private val fragment: PerformanceTradingSavingsFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.type) {
            0 -> {
                val dialog2 = Unit
                val viewModel = fragment.getViewModel()
                // Any earlier load job is cancelled before the new one is stored, so a repeated
                // call replaces a pending load rather than stacking another beside it.
                if (viewModel.job != null) {
                    val coroutines = viewModel.job
                    coroutines!!.cancel(null)
                }
                viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.loadTradingSavings()
                }
                dialog2
            }
            1 -> {
                fragment.getViewModel().onResume(fragment)
                Unit
            }
            2 -> fragment.factory
            3 -> {
                val contentView = fragment.requireBinding().contentView
                PerformanceDetailsSkeleton(
                    o_2(contentView).apply {
                        b(R.attr.color_other_skeleton)
                        e = R.layout.layout_perdormance_skeleton
                    }
                )
            }
            4 -> {
                val router = fragment.router
                val performanceEventType = PerformanceEventType.PERFORMANCE
                // Account creation opens with the PERFORMANCE event type, the PERFORMANCE_BENEFITS
                // entry option and Platform.Unknown.
                router.navigator.navigate(
                    CreateAccountNavigator(performanceEventType, CreateNewAccountEnterOption.PERFORMANCE_BENEFITS, Platform.Unknown).copy()
                )
                Unit
            }
            5 -> {
                val router = fragment.router
                val activity = fragment.requireActivity()
                // The terminal is told about the navigation before the accounts screen opens, here
                // with no preselected account.
                fragment.getViewModel().terminal.onNavigateToAccounts()
                openPerformanceAccounts(
                        router,
                        activity,
                        null
                )
                Unit
            }
            else -> {
                val router = fragment.router
                val activity = fragment.requireActivity()
                // Unlike type 5, this passes on the current shared flow value; the cast throws if
                // that value is non-null and not an AccountModel.
                val accounts = fragment.getViewModel().sharedFlow.value as AccountModel?
                fragment.getViewModel().terminal.onNavigateToAccounts()
                openPerformanceAccounts(
                        router,
                        activity,
                        accounts
                )
                Unit
            }
        }
    }
}
