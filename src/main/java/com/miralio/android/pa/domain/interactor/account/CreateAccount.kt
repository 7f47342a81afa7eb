package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

/**
 * Takes the API-layer CreateAccountArgs directly instead of a nested domain Params class.
 */
interface CreateAccount {

    /**
     * Creates account based on given arguments
     * @param params account creation arguments
     */
    fun execute(params: CreateAccountArgs): Observable<AccountModel>
}
