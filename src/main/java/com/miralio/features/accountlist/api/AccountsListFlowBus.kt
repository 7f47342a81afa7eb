/*
 * Carries the results of account list navigation as a flow of events, and adds helpers that filter
 * them by key or react to dismissal.
 */
package com.miralio.features.accountlist.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

@Deprecated("Use navigation from the commons.navigation module")
interface AccountsListFlowBus {
    val event: Flow<NavigationResult>

    data class NavigationResult(
        private val navigationKey: NavigationKey,
        val accountModel: AccountModel,
    ) {

        // The underlying key stays private, so callers compare against its string value instead.
        val key: String get() = navigationKey.value

        companion object {
            /**
             * A dismissal carries an empty account model, so consumers should check for it before
             * using the account.
             */
            val DISMISSED = NavigationResult(
                navigationKey = NavigationKey.DISMISSED,
                accountModel = AccountModel.createEmpty()
            )
        }
    }

    data class NavigationKey(val value: String) : Serializable {
        companion object {
            val DISMISSED = NavigationKey(value = "Dismissed")
        }
    }
}

/**
 * Drops results whose key differs. A dismissal is dropped unless the key passed in equals the
 * dismissed key's value.
 */
fun Flow<AccountsListFlowBus.NavigationResult>.accountModelFor(
    key: String
): Flow<AccountModel> = filter { it.key == key }.map { it.accountModel }

fun Flow<AccountsListFlowBus.NavigationResult>.doIfDismissed(
    action: suspend () -> Unit
): Flow<AccountsListFlowBus.NavigationResult> = transform {
    // This is data-class equality, so a result matches only when both its key and its account
    // model equal those of DISMISSED.
    if (it == AccountsListFlowBus.NavigationResult.DISMISSED) {
        action()
    }
    // Every result is passed on, dismissed or not, and a dismissal is emitted only after the
    // action finishes.
    emit(it)
}
