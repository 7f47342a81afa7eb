/*
 * Runs long-lived suspend tasks chosen by number. 0 follows the market session state into
 * updateEquityForSelectedAccount. 1 pairs UI account models with non-null balances for visibility
 * updates. 2 merges one order flow per account and feeds each order to `-accountReorderLambda`(0).
 * The other values open a coroutineScope and pass it to `-accountStateLambda`, which launches task
 * 2, 0 or 1.
 */
package accounts2

import account.Account
import balance.ExdBalanceRepositoryImpl
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge

@OptIn(FlowPreview::class)
internal suspend fun AccountsListViewModel.`-accountsTaskLambda`(
    value: Int
) {
    if (value == 0) {
        accountsListMarketRepository.fetchSessionState()
            .collectLatest(this::updateEquityForSelectedAccount)
    } else if (value == 1) {
        // The cast requires the implementation type, and null balances are dropped so nothing is
        // paired until real balances arrive.
        val balances = (exdBalanceRepository as ExdBalanceRepositoryImpl)
            .balances
            .filterNotNull()
        // combine waits until both flows have emitted once, then pairs again whenever either one
        // changes.
        combine(uiAccountModels, balances) { models, accountBalances -> models to accountBalances }
            .collectLatest { `-accountStateLambda`(1, it) }
    } else if (value == 2) {
        // A snapshot of selectedAccount is taken here, so every order flow uses the same account
        // even if the property changes later.
        val currentSelectedAccount: Account = selectedAccount
        val accounts = systemOrdersGroup.accountsFor(currentSelectedAccount).toList()
        // One order flow per account, merged with the default concurrency
        accounts.asFlow()
            .flatMapMerge { account ->
                getOrdersUseCase.observeOrder(account, currentSelectedAccount)
                    .catch { e -> e.printStackTrace() }
            }
            .catch { e -> e.printStackTrace() }
            .collectLatest { `-accountReorderLambda`(0, it) }
    } else if (value == 3) {
        coroutineScope {
            // Selector 3 reaches the fallback branch, which resets orderGroup before launching
            // task 2; coroutineScope suspends until that launched job completes.
            `-accountStateLambda`(3, this)
        }
    } else if (value == 4) {
        coroutineScope {
            `-accountStateLambda`(0, this)
        }
    } else {
        coroutineScope {
            `-accountStateLambda`(2, this)
        }
    }
}
