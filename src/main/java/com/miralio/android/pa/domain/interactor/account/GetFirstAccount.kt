/*
 * Declares fetching the first account as an Optional, so the stream can report that there is no
 * account without emitting null.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface GetFirstAccount {
    /**
     * Returns first account
     */
    fun execute(params: Unit): Observable<Optional<AccountModel>>
}
