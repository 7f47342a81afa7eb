/*
 * Switches the main screen to the trade tab and sets the instrument sub-tab to the popular group.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.presentation.main.TabContext
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.watchlist.presentation.groups.InstrumentTabContext
import com.miralio.watchlist.presentation.groups.InstrumentsGroup

import javax.inject.Inject

internal class SelectTradeTabUseCaseImpl @Inject constructor(
    private val tabContext: TabContext,
    private val instrumentTabContext: InstrumentTabContext,
) : SelectTradeTabUseCase {

    override fun invoke() {
        tabContext.selectTrade()
        // The group is identified by its Class object rather than by an instance, so
        // InstrumentTabContext receives the class of InstrumentsGroup.Popular.
        instrumentTabContext.setValue(InstrumentsGroup.Popular::class.java)
    }
}
