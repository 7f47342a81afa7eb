/*
 * Suspending contract that brings an archived or hidden account back into view.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.archive

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface UnarchiveAccountUseCase {
    suspend fun execute(account: AccountModel)
}
