/*
 * Builds five ProfitFilter entries, each pairing a CloseMode with a predicate that checks an
 * item's profit or its order type.
 */
package com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories

import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.presentation.order.open.evlalor.model.ProfitFilter
import javax.inject.Inject

class ProfitFilterFactoryImpl @Inject constructor() : ProfitFiltersFactory {
    /**
     * Returns a new list on each call. Zero profit counts as Profit, not Loss, so those two
     * filters split every item with no overlap or gap.
     */
    override fun create(): List<ProfitFilter> = listOf(
        ProfitFilter(mode = CloseMode.All, filter = { true }),
        ProfitFilter(mode = CloseMode.Profit, filter = { it.profit >= 0.0 }),
        ProfitFilter(mode = CloseMode.Loss, filter = { it.profit < 0.0 }),
        ProfitFilter(mode = CloseMode.Buy, filter = { it.order.type.isBuyType }),
        ProfitFilter(mode = CloseMode.Sell, filter = { it.order.type.isSellType })
    )
}
