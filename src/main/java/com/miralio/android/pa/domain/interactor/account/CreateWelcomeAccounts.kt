/*
 * Declares creating accounts from separate real and demo settings plus an optional agent id,
 * emitting the results as a list of account models.
 */
package com.miralio.android.pa.domain.interactor.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface CreateWelcomeAccounts {

    data class AccountParams(
            val password: String,
            val currency: String,
            val leverage: Long
    )

    /**
     * Unless a caller passes them, demoDeposit defaults to 10000.0 and standardPlus to true.
     */
    data class Params(
        val realParams: AccountParams,
        val demoParams: AccountParams,
        val agentId: String?,
        val demoDeposit: Double = 10000.0,
        val standardPlus: Boolean = true
    )

    fun execute(params: Params): Observable<List<AccountModel>>
}
