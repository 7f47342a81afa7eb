/*
 * Contract for marking which rows in a built list match the selected leverage.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked

import account4.Leverage
import com.miralio.core.widget.recycler.optional.ListItem

internal interface CheckedLeveragesFactory {

    fun create(selectedLeverage: Leverage, uiLeverages: List<ListItem>): List<ListItem>
}
