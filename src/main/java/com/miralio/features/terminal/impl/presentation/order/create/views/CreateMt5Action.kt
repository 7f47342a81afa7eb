/*
 * A click handler that closes the given Dialog and reports a CreateMt5 click with the order
 * dialog's origin. It then routes to creating an MT5 account that matches the account's isReal
 * flag, and finishes the host activity.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.app.Dialog
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.analytics.Mt4Trade
import com.miralio.terminal.analytics.Mt4TradeClickEvent

class CreateMt5Action(
    private val dialog: Dialog,
    private val orderDialog: NewOrderDialog,
    private val model: AccountModel
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        orderDialog.appAnalytics.sendEvent(
            Mt4TradeClickEvent(
                action = Mt4TradeClickEvent.ClickAction.CreateMt5,
                origin = orderDialog.origin
            )
        )
        // requireActivity throws if the order dialog is detached, so this must run while it is
        // still attached and before finish on the next line.
        orderDialog.router.createAccount(orderDialog.requireActivity(), model.isReal, Platform.MT5, Mt4Trade)
        orderDialog.requireActivity().finish()
    }
}
