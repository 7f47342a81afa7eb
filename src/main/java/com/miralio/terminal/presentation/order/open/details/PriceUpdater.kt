/*
 * Shows a quote price in the instrument layout's quote view, formatted by toPriceFormat using the
 * instrument held in the shared data model.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.features.terminal.impl.databinding.LayoutOrderInstrumentBinding
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel
import com.miralio.terminal.connection.utils.toPriceFormat

internal class PriceUpdater(
    private val binding: LayoutOrderInstrumentBinding,
    private val model: OpenOrderViewModel.DataModel,
) {
    suspend fun updatePrice(price: Double) {
        binding.quoteView.text = price.toPriceFormat(
            model.instrument,
        )
    }
}
