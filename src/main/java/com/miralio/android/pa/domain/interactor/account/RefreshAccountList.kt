/*
 * Declares refreshing the account list; the stream emits an Int.
 */
package com.miralio.android.pa.domain.interactor.account

import io.reactivex.Observable

interface RefreshAccountList {

    /**
     * Refreshes account list
     */
    fun execute(params: Unit): Observable<Int>
}
