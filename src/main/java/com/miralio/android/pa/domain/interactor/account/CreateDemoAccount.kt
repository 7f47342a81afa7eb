/*
 * Declares creating a demo account, taking no input and emitting the resulting account model.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface CreateDemoAccount {

    /**
     * Creates demo account
     */
    fun execute(params: Unit): Observable<AccountModel>
}
