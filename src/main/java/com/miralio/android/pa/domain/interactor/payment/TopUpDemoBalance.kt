/*
 * Declares an Rx operation that takes only an account number and emits Unit.
 */
package com.miralio.android.pa.domain.interactor.payment

import io.reactivex.Observable

interface TopUpDemoBalance {
    fun execute(params: Params): Observable<Unit>
    data class Params(val accountNumber:String)
}
