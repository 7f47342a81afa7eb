/*
 * Builds the operation button lists for the account card's three cases: a concrete account, only
 * archived accounts left, and no accounts at all.
 */
package com.miralio.card.impl.presentation.big.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import javax.inject.Inject

internal class AccountOperationButtonsFactory @Inject constructor(
    private val operationButtonFactory: OperationButtonFactory
) {

    fun createNew(account: AccountModel): List<OperationButton> {
        // Transfer buttons are always removed from the shared factory's set. PIM accounts then get
        // no details button, and other accounts get it appended last.
        val base = operationButtonFactory.create(account).filterNot { it is OperationButton.Transfer }
        val operations = when (account.isPim()) {
            true -> base
            false -> base + operationButtonFactory.createDetails()
        }
        return operations
    }

    fun createWithArchivedAccounts(): List<OperationButton> {
        val operations = listOf(
            operationButtonFactory.createNewAccount(),
            operationButtonFactory.createUnarchived()
        )
        return operations
    }

    fun createForNoAccountsAtAll(): List<OperationButton> {
        val operations = listOf(operationButtonFactory.createNewAccount())
        return operations
    }
}
