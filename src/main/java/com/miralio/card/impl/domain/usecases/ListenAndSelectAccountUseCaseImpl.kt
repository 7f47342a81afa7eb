/*
 * Streams tradable accounts from the Rx account-list interactor as a Flow, and for each distinct
 * list picks one account for the card terminal provider. The list itself passes downstream
 * unchanged. Nothing runs until the returned Flow is collected.
 */
package com.miralio.card.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.firstMT5RealAccountOrNull
import com.miralio.android.pa.domain.interactor.model.account.firstRealOrNull
import com.miralio.android.pa.domain.interactor.model.account.getByAccountNumberOrNull
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.commons.config.user.api.UserConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

internal class ListenAndSelectAccountUseCaseImpl @Inject constructor(
    private val accountList: GetAccountList,
    private val cardTerminalProvider: AccountCardTerminalProvider,
    private val userConfig: UserConfig
) : ListenAndSelectAccountUseCase {


    override fun execute(): Flow<List<AccountModel>> {
        val accountsFlow = accountList.execute(GetAccountList.Params({ it.type.isTradable })).asFlow()

        return accountsFlow
            .distinctUntilChanged()
            .onEach { accountList ->
                val newAccount = if (accountList.isNotEmpty()) {
                    val accountNumber =
                        userConfig.selectedAccount?.let { accountList.getByAccountNumberOrNull(it) }
                    // Fallback order is saved account, then first MT5 real, then first real, then
                    // any first account; a saved number missing from the list falls through.
                    accountNumber ?: accountList.firstMT5RealAccountOrNull()
                    ?: accountList.firstRealOrNull()
                    ?: accountList.firstOrNull()
                } else {
                    // An empty list selects nothing and leaves the provider's current account
                    // untouched.
                    null
                }

                newAccount?.let(::selectAccount)
            }
    }

    fun selectAccount(account: AccountModel) {
        // A null current selection counts as different, so the first emission connects; a matching
        // number only refreshes the model through updateAccount.
        if (cardTerminalProvider.getSelectedAccount()?.number != account.number) {
            cardTerminalProvider.connect(account)
        } else {
            cardTerminalProvider.updateAccount(account)
        }
    }
}
