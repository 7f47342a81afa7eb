/*
 * Works out which account tab is selected by combining the accounts loaded on the IO dispatcher
 * with the chosen AccountMode and the hide-balance flag. selectionFlow emits nothing until the
 * first account list arrives, then emits again whenever any of the three inputs changes.
 */
package app.accounts.balance

import account3.AccountListSource
import account4.AccountModel
import accountmode.AccountMode
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AccountSelectorViewModel(
    hideBalanceContext: StateHolder,
    dispatchers: CoroutineDispatchers,
    getAccounts: AccountListSource
) : LifecycleDisposables() {

    private val _accountsState: MutableStateFlow<List<AccountModel>?> = MutableStateFlow(null)

    val selectedTypeState: MutableStateFlow<AccountMode> = MutableStateFlow(
        AccountMode.REAL
    )

    /**
     * indexOfFirst gives -1 when no account has the selected type, so an empty account list always
     * yields -1.
     */
    val selectionFlow = combine(
        selectedTypeState,
        _accountsState.filterNotNull(),
        hideBalanceContext.enabledState.asStateFlow()
    ) { selectedType, accounts, isBalanceHidden ->
        val selectedIndex: Int = accounts.indexOfFirst { accountModel ->
            accountModel.type == selectedType
        }
        Triple(selectedIndex, accounts, isBalanceHidden)
    }

    init {
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            getAccounts.getAccountsFlow().collect {
                // tryEmit on a MutableStateFlow always succeeds, and a list equal to the current
                // one is conflated and causes no new selection.
                _accountsState.tryEmit(it)
            }
        }
    }
}
