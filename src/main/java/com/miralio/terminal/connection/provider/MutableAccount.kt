/*
 * Keeps the current account in a StateFlow and exposes its latest value and a read-only stream of
 * it; update accepts only a model with the same account number and otherwise throws
 * IllegalStateException through check.
 */
package com.miralio.terminal.connection.provider

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MutableAccount(account: AccountModel) {

    private val stateFlow = MutableStateFlow(account)

    val value: AccountModel
        get() = stateFlow.value

    fun listener(): Flow<AccountModel> {
        return stateFlow.asStateFlow()
    }

    fun update(account: AccountModel) {
        check(stateFlow.value.number == account.number) { "Incorrect account number" }
        // On a MutableStateFlow, tryEmit always succeeds, and a model equal to the current one
        // sends nothing to collectors.
        stateFlow.tryEmit(account)
    }

}
