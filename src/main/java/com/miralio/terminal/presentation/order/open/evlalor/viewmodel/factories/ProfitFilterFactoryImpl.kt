package com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories

import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.presentation.order.open.evlalor.model.ProfitFilter
import javax.inject.Inject

class ProfitFilterFactoryImpl @Inject constructor() : ProfitFiltersFactory {
    /**
     * A zero profit counts under Profit, not Loss, so those two filters never overlap. Buy and
     * Sell select by order type only.
     */
    override fun create(): List<ProfitFilter> = listOf(
        ProfitFilter(mode = CloseMode.All, predicate = { true }),
        ProfitFilter(mode = CloseMode.Profit, predicate = { it.profit >= 0.0 }),
        ProfitFilter(mode = CloseMode.Loss, predicate = { it.profit < 0.0 }),
        ProfitFilter(mode = CloseMode.Buy, predicate = { it.order.type.isBuyType }),
        ProfitFilter(mode = CloseMode.Sell, predicate = { it.order.type.isSellType })
    )
}
