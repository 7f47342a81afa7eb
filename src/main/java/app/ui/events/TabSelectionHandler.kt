/*
 * Routes a tab selection by an integer kind, handing the selected tab's tag to a callback or
 * writing it into a view model's state. Each case casts the target to its expected type, and any
 * kind other than 0, 1 or 2 treats the target as the orders fragment.
 */
package app.ui.events

import app.account.confirmation.OrderTab
import app.accounts.balance.AccountSelectorViewModel
import com.google.android.material.tabs.TabLayout.Tab
import com.miralio.commons.ui.xml.widgets.GroupInstrumentsTabLayout
import com.miralio.features.performance.impl.presentation.account.models.SelectAccountFilter
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment

/**
 * Tab selection listener: [kind] picks what the captured [target] is and what the selected
 * tab's tag is passed to. Tab unselected/reselected stay the adapter's empty overrides.
 */
class TabSelectionHandler(
    private val kind: Int,
    private val target: Any,
) : TabListenerAdapter() {
        override fun onTabSelected(tab: Tab) {
            when (kind) {
                // GroupInstrumentsTabLayout
                0 -> {
                    val w = target as GroupInstrumentsTabLayout
                    // The tag is passed as is, including null.
                    w.onGroupListener.invoke(tab.tag)
                }
                // OpenOrderDialog order tabs
                1 -> {
                    val dialog = target as OpenOrderDialog
                    // A tag that is not an OrderTab leaves edit mode unchanged.
                    dialog.viewModel
                        .let { vm -> (tab.tag as? OrderTab)?.let { tab -> vm.editMode.value = tab } }
                }
                // PerformanceSelectAccountsDialog
                2 -> {
                    val dialog = target as PerformanceSelectAccountsDialog
                    // Unlike the other cases, the tag is cast without a check, so it must be a
                    // SelectAccountFilter.
                    val status = tab.tag as SelectAccountFilter
                    (dialog.viewModel.value as AccountSelectorViewModel)
                        .selectedTypeState.value = status
                }
                // OrdersFragment
                else -> {
                    // Tags that are not Strings are ignored.
                    val orders = target as OrdersFragment
                    (tab.tag as? String)
                        ?.let { value -> orders.viewModel.bundleState.value = value }
                }
            }
        }
}
