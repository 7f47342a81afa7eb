/*
 * Suspend, invokable contract that returns a list of accounts.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface GetAccountsUseCase {
    suspend operator fun invoke(): List<AccountModel>
}
