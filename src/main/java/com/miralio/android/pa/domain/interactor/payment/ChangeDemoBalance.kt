/*
 * Declares an Rx operation that takes an account number and an amount and emits Unit.
 */
package com.miralio.android.pa.domain.interactor.payment

import io.reactivex.Observable

interface ChangeDemoBalance {
    fun execute(params: Params): Observable<Unit>
    data class Params(val accountNumber:String, val amount:Double)
}
