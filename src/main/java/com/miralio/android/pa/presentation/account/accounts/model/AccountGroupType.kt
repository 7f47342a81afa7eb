package com.miralio.android.pa.presentation.account.accounts.model

/**
 * The group an account is listed under; getAccountGroupType picks it and getName gives its label.
 */
enum class AccountGroupType {
    MT4_REAL,
    MT4_TRIAL,
    MT5_REAL,
    MT5_TRIAL,
    CRYPTO,
    OTHERS
}
