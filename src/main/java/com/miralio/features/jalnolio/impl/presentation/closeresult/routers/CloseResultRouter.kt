/*
 * Declares how the close-result screen sends the user to deposit into an account.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.routers

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface CloseResultRouter {
    fun toDeposit(account: AccountModel)
}
