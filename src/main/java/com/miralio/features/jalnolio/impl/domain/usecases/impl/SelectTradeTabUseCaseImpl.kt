/*
 * Selects the trade tab and then opens popular instruments through the instrument tab context.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.features.watchlist.api.InstrumentTabContext
import com.miralio.tabs.api.presentation.contexts.TabContext
import javax.inject.Inject

internal class SelectTradeTabUseCaseImpl @Inject constructor(
    private val tabContext: TabContext,
    private val instrumentTabContext: InstrumentTabContext
) : SelectTradeTabUseCase {

    override fun invoke() {
        // Both calls run in this order on each invocation, with nothing returned and no check
        // between them.
        tabContext.selectTrade()
        instrumentTabContext.openPopular()
    }
}
