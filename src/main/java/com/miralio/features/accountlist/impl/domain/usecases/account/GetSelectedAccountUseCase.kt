/*
 * Suspending contract for reading the current account, which may be null.
 */
package com.miralio.features.accountlist.impl.domain.usecases.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface GetSelectedAccountUseCase {
    suspend fun execute(): AccountModel?
}
