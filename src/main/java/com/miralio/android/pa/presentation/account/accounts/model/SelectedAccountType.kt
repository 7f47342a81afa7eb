package com.miralio.android.pa.presentation.account.accounts.model

/**
 * The kind of account the user picks to create.
 */
enum class SelectedAccountType {
    DEMO,
    REAL,
    SOCIAL_TRADING
}
