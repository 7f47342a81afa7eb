/*
 * Maps pager positions to tabs, with position 0 as funds and 1 as settings, both built from the
 * same AccountModel. Titles and fragments are looked up by position.
 */
package com.miralio.account.details.presentation.main.view.widgets.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class TabsFragments(accountModel: AccountModel) {

    companion object {

        fun createEmpty(): TabsFragments {
            return TabsFragments(AccountModel.createEmpty())
        }
    }

    private val tabs = mapOf(
        0 to FundsTab(accountModel),
        1 to SettingsTab(accountModel)
    )

    @StringRes
    fun getTitle(position: Int): Int {
        return getTab(position).getTitleResId()
    }

    fun getSize(): Int =
        tabs.size

    fun createFragment(position: Int): Fragment {
        return getTab(position).createFragment()
    }

    private fun getTab(position: Int): Tab {
        // An unknown position falls back to Tab.EMPTY instead of throwing; with two tabs, position
        // 2 gets the empty tab.
        return tabs[position] ?: Tab.EMPTY
    }
}
