/*
 * Marks the selected leverage in an already built list. Each custom or predefined leverage row is
 * wrapped in a CheckableLeverageUiItem whose flag is true when the row's leverage equals the
 * selected one. Every other row, such as the header, is passed through unchanged, and order is
 * kept.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked

import account4.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.CheckableLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.CustomLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem
import com.miralio.core.widget.recycler.optional.ListItem
import javax.inject.Inject

internal class CheckedLeveragesFactoryImpl @Inject constructor() : CheckedLeveragesFactory {

    override fun create(selectedLeverage: Leverage, uiLeverages: List<ListItem>): List<ListItem> =
        checkMatchingItems(uiLeverages, selectedLeverage)

    private fun checkMatchingItems(items: List<ListItem>, leverage: Leverage): List<ListItem> {
        // map returns a new list of the same size. More than one row is checked if several rows
        // carry an equal leverage.
        return items.map { item ->
            when (item) {
                is CustomLeverageUiItem -> {
                    CheckableLeverageUiItem(item.leverage == leverage, item)
                }
                is PredefinedLeverageUiItem -> {
                    CheckableLeverageUiItem(item.leverage == leverage, item)
                }
                else -> item
            }
        }
    }
}
