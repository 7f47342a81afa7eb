/*
 * Extension helpers that select, search and order lists of AccountModel, each returning a new list
 * or a single element.
 */
@file:JvmName("AccountsKt")

package com.miralio.android.pa.domain.interactor.model.account

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.Platform

fun List<AccountModel>.getMostRecentAccount(): AccountModel {
    // Throws IllegalStateException on an empty list and NullPointerException if any created is
    // null; calling getOnlyWithCreationDate first drops such accounts.
    return maxByOrNull { it.created!!.time } ?: error("No such account")
}

/**
 * A hidden account counts as archived even when Active, so the active and archived lists never
 * overlap.
 */
fun List<AccountModel>.getActiveAccounts(): List<AccountModel> = filter { it.isStatus(AccountStatus.Active) }
    .filter { !it.isHidden }

fun List<AccountModel>.getArchivedAccounts(): List<AccountModel> = filter { it.isStatus(AccountStatus.Archived) || it.isHidden }

fun List<AccountModel>.getTradableAccounts(): List<AccountModel> {
    return filter { it.type.isTradable }
}

fun List<AccountModel>.getOnlyWithCreationDate(): List<AccountModel> {
    return filter { it.created != null }
}

fun List<AccountModel>.getDemoAccounts(): List<AccountModel> {
    return filter { it.isDemo() }
}

fun List<AccountModel>.removeCryptoAccounts() = filterNot { it.isCrypto() }

fun List<AccountModel>.removePartnerAccounts() = filterNot { it.isPartner() }

fun List<AccountModel>.firstMT5RealAccountOrNull() = firstOrNull { it.platform == Platform.MT5 && it.isReal }

fun List<AccountModel>.firstRealOrNull() = firstOrNull { it.isReal }

fun List<AccountModel>.getByAccountNumberOrNull(accountNumber: String) = firstOrNull { it.number == accountNumber }

fun List<AccountModel>.hasDemoAccount() = any { it.isDemo() }

fun List<AccountModel>.sortByAccountNumber(): List<AccountModel> {
    // Shorter numbers sort first, so digit strings without leading zeros sort numerically, e.g.
    // "99" before "100".
    return sortedWith(compareBy<AccountModel> { it.number.length }.thenBy { it.number })
}
