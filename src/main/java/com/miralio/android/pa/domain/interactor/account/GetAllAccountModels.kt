/*
 * Declares fetching all account models as a list, with no parameters.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetAllAccountModels {
    fun execute(): Observable<List<AccountModel>>
}
