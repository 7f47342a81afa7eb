/*
 * Pushes new account figures into list items that already exist rather than returning a new list,
 * since every method returns nothing. Money values carry a currency and a hidden flag.
 */
package com.miralio.account.details.presentation.funds.viewmodel.updaters

import account4.Leverage
import com.miralio.core.widget.recycler.optional.ListItem

internal interface ValueUpdater {

    fun updateTotalProfit(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean)

    /**
     * Margin level takes no currency or hidden flag, only whether a margin call is active.
     */
    fun updateMarginLevel(
        uiItems: List<ListItem>,
        value: Double,
        hasMarginCall: Boolean
    )

    fun updateFreeMargin(
        uiItems: List<ListItem>,
        value: Double,
        currency: String,
        isValueHidden: Boolean
    )

    fun updateMargin(
        uiItems: List<ListItem>,
        value: Double,
        currency: String,
        isValueHidden: Boolean
    )

    fun updateBalance(
        uiItems: List<ListItem>,
        value: Double,
        currency: String,
        isValueHidden: Boolean
    )

    fun updateEquity(
        uiItems: List<ListItem>,
        value: Double,
        currency: String,
        isValueHidden: Boolean
    )

    fun updateLeverage(
        uiItems: List<ListItem>,
        leverage: Leverage
    )
}
