package com.miralio.account.details.presentation.main.view.widgets.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * One page of the account details pager: the fragment it shows and the title of its tab.
 */
internal interface Tab {

    fun createFragment(): Fragment

    @StringRes
    fun getTitleResId(): Int

    companion object {
        val EMPTY: Tab = EmptyTab()
    }
}
