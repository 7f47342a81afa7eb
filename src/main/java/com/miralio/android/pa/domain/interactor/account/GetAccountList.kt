/*
 * Declares fetching account models as one emitted list, with a caller-supplied predicate passed in
 * as the filter.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetAccountList {
    data class Params(val filter: (accountModel: AccountModel) -> Boolean)

    fun execute(params: Params): Observable<List<AccountModel>>
}
