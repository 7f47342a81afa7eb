/*
 * Builds the fixed list of close-mode filters, each pairing a CloseMode with a predicate over an
 * item's profit or its order's buy/sell type.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories

import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ProfitFilter
import com.miralio.terminal.connection.model.CloseMode
import javax.inject.Inject

class ProfitFilterFactoryImpl @Inject constructor() : ProfitFiltersFactory {

    override fun create(): List<ProfitFilter> = listOf(
        ProfitFilter(CloseMode.All) { true },
        ProfitFilter(CloseMode.Profit) { it.profit >= 0.0 },
        ProfitFilter(CloseMode.Loss) { it.profit < 0.0 },
        ProfitFilter(CloseMode.Buy) { it.order.type.isBuyType },
        ProfitFilter(CloseMode.Sell) { it.order.type.isSellType },
    )

}
