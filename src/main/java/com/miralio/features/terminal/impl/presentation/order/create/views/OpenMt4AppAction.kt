/*
 * A click handler that closes the given Dialog and reports an OpenMt4App click tagged with the
 * order dialog's origin. It then asks the order dialog to open the MT4 terminal for the account.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.app.Dialog
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.analytics.Mt4TradeClickEvent

class OpenMt4AppAction(
    private val dialog: Dialog,
    private val orderDialog: NewOrderDialog,
    private val model: AccountModel
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        orderDialog.appAnalytics.sendEvent(
            Mt4TradeClickEvent(
                action = Mt4TradeClickEvent.ClickAction.OpenMt4App,
                origin = orderDialog.origin
            )
        )
        // This runs after the analytics call, so the click event is sent before the terminal is
        // opened.
        orderDialog.openMt4Terminal(model)
    }
}
