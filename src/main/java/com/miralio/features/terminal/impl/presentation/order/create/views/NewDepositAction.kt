/*
 * Dismisses the given Dialog, then routes to the new-deposit screen for this account through the
 * order dialog's activity, which must still be attached.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.app.Dialog
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class NewDepositAction(
    private val dialog: Dialog,
    private val orderDialog: NewOrderDialog,
    private val model: AccountModel
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        orderDialog.router.toNewDeposit(orderDialog.requireActivity(), model)
    }
}
