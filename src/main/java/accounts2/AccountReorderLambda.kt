/*
 * Chooses an action from an integer selector. 0 adds one incoming AccountOrder to orderGroup and
 * calls loadInitialState once the number of orders matches the number of accounts in
 * systemOrdersGroup. Any other value collects the repository's account stream. That stream skips
 * consecutive equal lists and builds an AccountsOrder on the computation dispatcher. The
 * one-argument `-accountStateLambda` stores each result as systemOrdersGroup, errors go to
 * onAccountsError, and each order is handed to onAccountsOrderChanged.
 */
package accounts2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import accounts.AccountOrder
import accounts.AccountsOrders

internal suspend fun AccountsListViewModel.`-accountReorderLambda`(
    order: Int,
    value: Any?
) {
    when (order) {
        0 -> {
            val accountOrder = value as AccountOrder
            // A new AccountsOrders is built from the grown list and assigned back, rather than
            // changing the old group in place.
            val orders = orderGroup.orders + accountOrder
            orderGroup = AccountsOrders(orders)
            // Every account has reported its order
            if (orders.size == systemOrdersGroup.accounts.size) {
                // The check is equality, so with three accounts this runs on the third order; any
                // fourth arrival pushes the size past the count and skips it.
                loadInitialState()
            }
        }
        else -> {
            // The scope is only passed on to onAccountsOrderChanged, and this call suspends for as
            // long as the flow keeps emitting.
            val scope = value as CoroutineScope
            accountsRepository.observeAccounts()
                .distinctUntilChanged { old, new -> old == new }
                .map { accounts -> buildAccountsOrder(accounts) }
                .flowOn(dispatchers.computationDispatcher())
                .onEach { `-accountStateLambda`(it) }
                .catch { error -> onAccountsError(error) }
                .collectLatest { accountsOrder -> onAccountsOrderChanged(scope, accountsOrder) }
        }
    }
}
