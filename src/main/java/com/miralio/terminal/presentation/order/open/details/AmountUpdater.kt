/*
 * Shows an amount in the instrument layout's amount view, formatted by toProfitColorFormat with
 * the dialog's context and the account currency from the shared data model.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.core.utils.toProfitColorFormat
import com.miralio.features.terminal.impl.databinding.LayoutOrderInstrumentBinding
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel

internal class AmountUpdater(
    private val binding: LayoutOrderInstrumentBinding,
    private val dialog: OpenOrderDialog,
    private val model: OpenOrderViewModel.DataModel,
) {
    suspend fun updateAmount(amount: Double) {
        // requireContext throws if the dialog is not attached to a context, so call this only
        // while it is attached.
        binding.amountView.text = amount.toProfitColorFormat(
            dialog.requireContext(),
            model.account.currency,
        )
    }
}
