/*
 * Contract for making the single orders item from a count of orders.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders

import com.miralio.account.details.presentation.funds.models.item.UiItemOrders

internal interface UiItemOrdersFactory {
    fun create(count: Int): UiItemOrders
}
