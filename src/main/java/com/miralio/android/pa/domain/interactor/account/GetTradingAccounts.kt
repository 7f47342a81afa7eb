/*
 * Declares fetching trading accounts as one list, taking no input.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetTradingAccounts {
    fun execute(params: Unit): Observable<List<AccountModel>>
}
