/*
 * Turns an AccountsFilter into a predicate over a single account.
 */
@file:JvmName("AccountsFilterKt")

package com.miralio.android.pa.domain.interactor.model.account

import com.miralio.android.pa.api.model.AccountStatus

/**
 * True only if all criteria pass; null criteria and a false onlyActive always pass, so a default
 * filter accepts any account.
 */
fun AccountsFilter.filter(account: AccountModel): Boolean =
    (!onlyActive || account.status == AccountStatus.Active) &&
        (platform == null || platform == account.platform) &&
        (serverType == null || serverType == account.serverType) &&
        (accountTypes == null || accountTypes.contains(account.type))
