package com.miralio.features.accountlist.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Results whose key differs are dropped.
 */
fun Flow<AccountsListFlowBus.NavigationResult>.accountModelFor(
    key: String
): Flow<AccountModel> = filter { it.key == key }.map { it.accountModel }

fun Flow<AccountsListFlowBus.NavigationResult>.doIfDismissed(
    action: suspend () -> Unit
): Flow<AccountsListFlowBus.NavigationResult> = transform {
    if (it == AccountsListFlowBus.NavigationResult.DISMISSED) {
        action()
    }
    // Every result passes through. DISMISSED is re-emitted only after action has finished.
    emit(it)
}
