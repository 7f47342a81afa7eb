/*
 * Refreshes one account by number; emissions carry Unit, not data.
 */
package com.miralio.android.pa.domain.interactor.account

import io.reactivex.Observable

interface RefreshAccount {
    data class Params(val accountNumber: String)

    fun execute(params: Params): Observable<Unit>
}
