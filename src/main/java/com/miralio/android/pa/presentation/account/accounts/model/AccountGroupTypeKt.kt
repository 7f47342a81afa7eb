/*
 * Sorts an account model into a display group and maps each group to a label. Real accounts are
 * checked first: a Crypto type wins over the platform, then MT5 against everything else. Non-real
 * accounts never reach the crypto group.
 */
@file:JvmName("AccountGroupTypeKt")

package com.miralio.android.pa.presentation.account.accounts.model

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

/**
 * Any platform other than MT5 falls back to MT4. For example, a real, non-crypto account on
 * another platform gives MT4_REAL.
 */
fun AccountModel.getAccountGroupType() = when {
    isReal -> {
        when {
            type == AccountType.Crypto -> AccountGroupType.CRYPTO
            platform == Platform.MT5 -> AccountGroupType.MT5_REAL
            else -> AccountGroupType.MT4_REAL
        }
    }
    else -> {
        when (platform) {
            Platform.MT5 -> AccountGroupType.MT5_TRIAL
            else -> AccountGroupType.MT4_TRIAL
        }
    }
}

/**
 * Types outside the five listed get the OTHERS label.
 */
fun AccountGroupType.getName(): String {
    return when(this) {
        AccountGroupType.MT4_REAL -> "REAL MT4"
        AccountGroupType.MT4_TRIAL -> "DEMO MT4"
        AccountGroupType.MT5_REAL -> "REAL MT5"
        AccountGroupType.MT5_TRIAL -> "DEMO MT5"
        AccountGroupType.CRYPTO -> "CRYPTO"
        else -> "OTHERS"
    }
}
