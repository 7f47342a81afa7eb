package com.miralio.features.accountlist.impl.presentation.models

/**
 * The tab of the accounts list; UNKNOWN until a tab is chosen from the enter options or the
 * selected account.
 */
enum class AccountType {
    REAL,
    DEMO,
    ARCHIVED,
    UNKNOWN
}
