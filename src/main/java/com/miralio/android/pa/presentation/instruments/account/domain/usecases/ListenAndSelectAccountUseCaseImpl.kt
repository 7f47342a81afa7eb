/*
 * Streams tradable accounts as a Flow and, for each new list, picks one account and passes it to
 * the terminal. The pick prefers the account number stored in user config, then the first MT5 real
 * account, then the first real account, then the first entry. Selection runs in onEach, so it
 * happens only while the Flow is collected, and before each list reaches the collector.
 */
package com.miralio.android.pa.presentation.instruments.account.domain.usecases

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.firstMT5RealAccountOrNull
import com.miralio.android.pa.domain.interactor.model.account.firstRealOrNull
import com.miralio.android.pa.domain.interactor.model.account.getByAccountNumberOrNull
import com.miralio.android.pa.terminal.di.Terminal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class ListenAndSelectAccountUseCaseImpl @Inject constructor(
    private val getAccountList: GetAccountList,
    private val userConfig: UserConfig,
    private val terminal: Terminal,
) : ListenAndSelectAccountUseCase {

    private fun selectAccount(account: AccountModel) {
        // Calls connect when no account is selected or the numbers differ; a same-numbered account
        // goes to updateAccount.
        if (terminal.getSelectedAccount()?.number != account.number) {
            terminal.connect(account)
        } else {
            terminal.updateAccount(account)
        }
    }

    override fun execute(): Flow<List<AccountModel>> {
        return getAccountList
            .execute(GetAccountList.Params { it.type.isTradable() })
            .asFlow()
            .distinctUntilChanged()
            .onEach {
                val selectedAccount = userConfig.selectedAccount
                val accountModel = when {
                    it.isEmpty() -> null
                    selectedAccount != null -> {
                        // If the stored number is absent from the list, the same fallback chain as
                        // the else branch applies.
                        it.getByAccountNumberOrNull(selectedAccount)
                            ?: it.firstMT5RealAccountOrNull()
                            ?: it.firstRealOrNull()
                            ?: it.firstOrNull()
                    }
                    else -> it.firstMT5RealAccountOrNull() ?: it.firstRealOrNull() ?: it.firstOrNull()
                }
                // Only an empty list yields null, which leaves the terminal untouched.
                if (accountModel != null) {
                    selectAccount(accountModel)
                }
            }
    }
}
