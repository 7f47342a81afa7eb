/*
 * Packs lot size, expected price and stop loss into a Fields value, adding whether the order edit
 * form currently allows editing.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm

internal class FieldsMapper(private val orderEditForm: OrderEditForm) {

    suspend fun computeFields(lots: Double, expectedPrice: Double?, stopLoss: Double?) = PendingOrderViewModel.Fields(
        lots,
        expectedPrice,
        stopLoss,
        orderEditForm.editEnabled
    )
}
