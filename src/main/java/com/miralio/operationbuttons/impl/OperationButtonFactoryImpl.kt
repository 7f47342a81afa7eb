/*
 * Chooses which operation buttons an account shows and builds single Details, CreateNew and
 * Unarchive buttons. Accounts where isPim() is true, or where financial operations are disabled,
 * get no buttons. Other accounts get Deposit and Withdraw, and real accounts also get History and
 * Transfer after them.
 */
package com.miralio.operationbuttons.impl

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import com.miralio.operationbuttons.impl.models.CreateNewOperationButton
import com.miralio.operationbuttons.impl.models.DepositOperationButton
import com.miralio.operationbuttons.impl.models.DetailsOperationButton
import com.miralio.operationbuttons.impl.models.HistoryOperationButton
import com.miralio.operationbuttons.impl.models.TransferOperationButton
import com.miralio.operationbuttons.impl.models.UnarchiveOperationButton
import com.miralio.operationbuttons.impl.models.WithdrawOperationButton
import javax.inject.Inject

class OperationButtonFactoryImpl @Inject constructor() : OperationButtonFactory {

    override fun create(accountModel: AccountModel): List<OperationButton> {
        // Both early returns give an empty list, so callers can receive no buttons at all.
        if (accountModel.isPim()) {
            return emptyList()
        }

        if (!accountModel.isFinancialOperationsEnabled()) {
            return emptyList()
        }

        // The list is mutable so the real-account buttons can be appended, and Deposit and
        // Withdraw always come first.
        val buttons = mutableListOf<OperationButton>(
            DepositOperationButton(),
            WithdrawOperationButton()
        )

        // A real account with operations enabled gets four buttons: Deposit, Withdraw, History,
        // Transfer. A non-real account gets only the first two.
        if (accountModel.isReal) {
            buttons.addAll(
                listOf(
                    HistoryOperationButton(),
                    TransferOperationButton()
                )
            )
        }

        return buttons
    }

    /**
     * These three builders ignore any account and return a new button on each call.
     */
    override fun createDetails(): OperationButton.Details {
        return DetailsOperationButton()
    }

    override fun createNewAccount(): OperationButton.CreateNew {
        return CreateNewOperationButton()
    }

    override fun createUnarchived(): OperationButton.Unarchive {
        return UnarchiveOperationButton()
    }
}
