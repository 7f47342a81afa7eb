/*
 * Suspending contract that archives the given account and returns nothing.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.archive

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface ArchiveAccountUseCase {
    suspend fun execute(account: AccountModel)
}
