/*
 * Suspending lookup of one account by its number, which may yield null.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface GetSingleAccount {
    suspend operator fun invoke(accountNumber: String): AccountModel?
}
