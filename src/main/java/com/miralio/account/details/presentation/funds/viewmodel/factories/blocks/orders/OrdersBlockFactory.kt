/*
 * Contract for turning an order count into the list items of one screen block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders

import com.miralio.core.widget.recycler.optional.ListItem

internal interface OrdersBlockFactory {
    fun create(count: Int): List<ListItem>
}
