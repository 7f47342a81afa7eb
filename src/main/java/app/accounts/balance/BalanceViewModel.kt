/*
 * Pairs the account list, loaded on the IO dispatcher, with the hide-balance flag for a balance
 * display.
 */
package app.accounts.balance

import account3.AccountListSource
import account4.AccountModel
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BalanceViewModel(
    hideBalanceContext: StateHolder,
    dispatchers: CoroutineDispatchers,
    getAccounts: AccountListSource
) : LifecycleDisposables() {

    private val _accountsState: MutableStateFlow<List<AccountModel>?> = MutableStateFlow(null)

    /**
     * filterNotNull holds back the initial null, so the first pair comes once accounts arrive and
     * a new one follows each list or flag change.
     */
    val balanceUiState = _accountsState
        .filterNotNull()
        .combine(
            hideBalanceContext.enabledState.asStateFlow()
        ) { accounts, isBalanceHidden ->
            accounts to isBalanceHidden
        }

    init {
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            getAccounts.getAccountsFlow().collect {
                // A list equal to the current value is conflated by the state flow and causes no
                // new emission.
                _accountsState.tryEmit(it)
            }
        }
    }
}
