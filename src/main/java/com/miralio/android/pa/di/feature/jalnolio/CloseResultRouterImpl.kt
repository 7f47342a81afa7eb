/*
 * Handles the deposit action from the close-result dialog. It first tries to connect the terminal
 * to the chosen account, then sends a deposit-clicked event, tagged with ProfitAndLoss, to the KYC
 * state machine using the dialog's activity. The event is sent whether or not the connection
 * succeeded.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.features.jalnolio.impl.analytics.ProfitAndLoss
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouter
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.logger.Logger

import javax.inject.Inject

internal class CloseResultRouterImpl @Inject constructor(
    private val dialog: CloseResultDialog,
    private val stateMachine: KYCStateMachine,
    private val terminal: Terminal
) : CloseResultRouter {

    private val logger = Logger.get(this)

    override fun toDeposit(account: AccountModel) {
        connectAccount(account)
        stateMachine.onEvent(dialog.requireActivity(), KYCStateMachine.Event.DepositClicked(account, ProfitAndLoss))
    }

    private fun connectAccount(account: AccountModel) {
        // Any exception from connecting is logged and not rethrown, so toDeposit always goes on to
        // emit the event.
        try {
            terminal.connect(account)
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
