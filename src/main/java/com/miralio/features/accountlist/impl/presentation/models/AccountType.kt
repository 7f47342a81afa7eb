package com.miralio.features.accountlist.impl.presentation.models

/**
 * The tab of the accounts list; UNKNOWN until a tab is chosen from the enter options or the
 * selected account. tabPosition is the tab's index in AccountsTypeTabsView (none for UNKNOWN).
 */
enum class AccountType(val tabPosition: Int) {
    REAL(0),
    DEMO(1),
    ARCHIVED(2),
    UNKNOWN(-1)
}
