/*
 * Suspending call that returns a demo account, optionally by currency, or null.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface GetFirstDemoAccount {
    suspend operator fun invoke(currency: String? = null): AccountModel?
}
