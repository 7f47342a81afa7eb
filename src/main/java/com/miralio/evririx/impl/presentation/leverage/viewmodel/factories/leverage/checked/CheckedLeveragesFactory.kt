package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked

import com.miralio.android.pa.domain.interactor.model.account.Leverage
import com.miralio.core.widget.recycler.optional.ListItem

internal interface CheckedLeveragesFactory {

    /**
     * Implementation keeps item count and order, marking entries equal to selectedLeverage.
     */
    fun create(selectedLeverage: Leverage, uiLeverages: List<ListItem>): List<ListItem>
}
