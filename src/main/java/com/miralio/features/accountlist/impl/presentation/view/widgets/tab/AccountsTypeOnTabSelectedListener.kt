package com.miralio.features.accountlist.impl.presentation.view.widgets.tab

import com.miralio.features.accountlist.impl.presentation.models.AccountType
import com.google.android.material.tabs.TabLayout

/**
 * A tab listener which marks account type tabs as selected and reports the selected account type.
 */
class AccountsTypeOnTabSelectedListener(
    private val onTabSelected: (AccountType) -> Unit
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or a custom view of another type, makes this cast throw, so every tab must
        // carry an AccountsTypeTabView.
        with(tab?.customView as AccountsTypeTabView) {
            isSelected = true
            onTabSelected.invoke(accountType)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // reselection is ignored
    }
}
