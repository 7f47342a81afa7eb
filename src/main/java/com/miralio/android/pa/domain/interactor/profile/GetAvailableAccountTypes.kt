/*
 * Declares a contract that emits, as an Observable, the account type details available for a
 * real-or-not flag and an optional agent id.
 */
package com.miralio.android.pa.domain.interactor.profile

import com.miralio.android.pa.api.model.AccountTypeDetails

import io.reactivex.Observable

interface GetAvailableAccountTypes {

    fun execute(params: Params): Observable<List<AccountTypeDetails>>

    data class Params(val isReal: Boolean, val agentId: String?)
}
