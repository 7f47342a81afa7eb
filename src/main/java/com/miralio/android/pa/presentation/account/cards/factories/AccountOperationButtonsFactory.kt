/*
 * Builds the operation button lists for account cards in three cases: no accounts at all, a
 * specific account, or archived accounts.
 */
package com.miralio.android.pa.presentation.account.cards.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import javax.inject.Inject

class AccountOperationButtonsFactory @Inject constructor(
    private val operationButtonFactory: OperationButtonFactory
) {

    fun createForNoAccountsAtAll(): List<OperationButton> {
        return listOf(
            operationButtonFactory.createNewAccount()
        )
    }

    /**
     * Takes the factory's buttons for the account and drops every Transfer button. A details
     * button is then appended unless the account is PIM, so PIM accounts get only the filtered
     * list.
     */
    fun createNew(account: AccountModel): List<OperationButton> {
        val accountButtons =
            operationButtonFactory.create(account).filter { it !is OperationButton.Transfer }
        return when {
            account.isPim() -> accountButtons
            else -> accountButtons + operationButtonFactory.createDetails()
        }
    }

    /**
     * The new-account button comes before the unarchive button in the returned list.
     */
    fun createWithArchivedAccounts(): List<OperationButton> {
        return listOf(
            operationButtonFactory.createNewAccount(),
            operationButtonFactory.createUnarchived()
        )
    }
}
