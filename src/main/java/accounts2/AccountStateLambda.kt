/*
 * Holds two overloads. The one-argument form stores an AccountsOrder as systemOrdersGroup. The
 * two-argument form switches on a selector: 1 sets each model's visibility from the paired
 * balances, 0 launches `-accountsTaskLambda`(0), 2 launches task 1 and any other value resets
 * orderGroup and launches task 2. Every launch runs on the computation dispatcher in the scope
 * passed as the argument.
 */
package accounts2

import funds.Balances
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ordering.AccountsOrder
import accounts.AccountsOrders
import uimodel.AccountVisibility
import uimodel.UiAccountModel

internal fun AccountsListViewModel.`-accountStateLambda`(
    groupName: AccountsOrder
) {
    systemOrdersGroup = groupName
}

internal fun AccountsListViewModel.`-accountStateLambda`(
    value: Int,
    argument: Any?
) {
    if (value != 0) {
        if (value == 1) {
            val pair = argument as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val models = pair.first as List<UiAccountModel>
            val balances = pair.second as Balances
            models.forEach { listItem ->
                val the = listItem.account.id.toLongOrNull() ?: return@forEach
                // An account with no balance entry counts as 0.0, so it is hidden too; for example
                // a balance of 0.0 gives Hidden and 12.5 gives Shown.
                val orNul = balances.values[the] ?: 0.0
                if (orNul == 0.0) {
                    listItem.visibility.value = AccountVisibility.Hidden
                } else {
                    listItem.visibility.value = AccountVisibility.Shown
                }
            }
        } else if (value == 2) {
            val computationDispatcher = dispatchers.computationDispatcher()
            (argument as CoroutineScope).launch(exceptionHandler + computationDispatcher) {
                `-accountsTaskLambda`(1)
            }
        } else {
            // Emptying orderGroup restarts the count in `-accountReorderLambda`, so
            // loadInitialState can fire again once task 2 has collected a full set.
            orderGroup = AccountsOrders.EMPTY
            val computationDispatcher = dispatchers.computationDispatcher()
            (argument as CoroutineScope).launch(exceptionHandler + computationDispatcher) {
                `-accountsTaskLambda`(2)
            }
        }
    } else {
        val computationDispatcher = dispatchers.computationDispatcher()
        (argument as CoroutineScope).launch(computationDispatcher) {
            `-accountsTaskLambda`(0)
        }
    }
}
