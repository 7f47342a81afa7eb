/*
 * Declares a contract that turns one CalculationModel into a Flow whose every emission is a
 * complete List of OrderInfoItem.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderInfoItem
import kotlinx.coroutines.flow.Flow

interface OrderInfoItemsFlowFactory {
    fun create(calculation: CalculationModel): Flow<List<OrderInfoItem>>
}
