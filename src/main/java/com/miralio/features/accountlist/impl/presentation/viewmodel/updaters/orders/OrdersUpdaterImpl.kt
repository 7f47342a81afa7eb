/*
 * Finds every item in a list of UI account models whose account number equals the number on an
 * AccountOrder, and writes a badge built from that order into the item's orders state flow.
 * Matching is by number only, so several items with the same number are all updated, and a list
 * with no match is left untouched.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders

import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactory
import javax.inject.Inject

internal class OrdersUpdaterImpl @Inject constructor(
    private val countBadgeFactory: OrdersCountBadgeFactory
) : OrdersUpdater {

    override fun updateOrders(uiAccountModels: List<UiAccountModel>, orders: AccountOrder) {
        uiAccountModels
            .forEach { account -> account.updateIfSameAccount(orders) }
    }

    private fun UiAccountModel.updateIfSameAccount(orders: AccountOrder) {
        if (isSameAccount(orders)) {
            setOrdersState(orders)
        }
    }

    private fun UiAccountModel.isSameAccount(orders: AccountOrder): Boolean {
        return accountModel.number == orders.accountModel.number
    }

    private fun UiAccountModel.setOrdersState(orders: AccountOrder) {
        ordersStateFlow.value = countBadgeFactory.create(orders)
    }
}
