/*
 * Defines a single entry point for choosing an account to work with.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.select

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface SelectAccountUseCase {
    fun execute(account: AccountModel)
}
