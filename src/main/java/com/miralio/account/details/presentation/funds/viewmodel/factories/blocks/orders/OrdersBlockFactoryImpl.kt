/*
 * Builds the orders block by turning the count into one orders item and then giving that item
 * alone to the background wrapper factory. The list it returns is whatever the wrapper factory
 * makes from that single item.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import javax.inject.Inject

internal class OrdersBlockFactoryImpl @Inject constructor(
    private val uiItemOrdersFactory: UiItemOrdersFactory,
    private val uiItemBackgroundWrapperFactory: BackgroundWrapperListItemFactory
) : OrdersBlockFactory {
    override fun create(count: Int): List<ListItem> {
        val itemOrders = uiItemOrdersFactory.create(count)
        // Wrapping in listOf means the wrapper factory always sees exactly one item for this
        // block.
        return uiItemBackgroundWrapperFactory.create(listOf(itemOrders))
    }
}
