package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetAccount {

    /**
     * accountNumber is a String and is the only lookup key taken.
     */
    data class Params(val accountNumber: String)
    /**
     * Returns specific account by its number
     * @param params account number
     */
    fun execute(params: Params): Observable<AccountModel>
}
