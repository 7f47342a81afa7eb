/*
 * Declares fetching account models as one emitted list, with a predicate as the filter.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetAllAccountList {
    data class Params(val filter: (accountModel: AccountModel) -> Boolean) {

        companion object {
            /**
             * This predicate accepts every account, so it excludes nothing.
             */
            val NO_FILTERS = Params { true }
        }
    }

    fun execute(params: Params): Observable<List<AccountModel>>
}
