/*
 * Sends the close-result dialog to the deposit flow. It first connects the terminal to the chosen
 * account, then passes the dialog's activity, the account and the ProfitAndLoss source to the KYC
 * state machine.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.routers

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.features.jalnolio.impl.analytics.ProfitAndLoss
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

internal class CloseResultRouterImpl @Inject constructor(
    private val dialog: CloseResultDialog,
    private val stateMachine: KYCStateMachine,
    private val terminal: TerminalConnection
) : CloseResultRouter {

    private val logger = Logger.get(this)

    private fun connectAccount(account: AccountModel) {
        // A failed connection is only logged, so the deposit flow still starts with the same
        // account.
        try {
            terminal.connect(account)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    override fun toDeposit(account: AccountModel) {
        connectAccount(account)
        stateMachine.onDepositClicked(dialog.requireActivity(), account, ProfitAndLoss)
    }
}
