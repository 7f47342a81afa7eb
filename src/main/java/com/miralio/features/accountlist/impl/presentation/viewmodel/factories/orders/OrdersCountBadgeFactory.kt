/*
 * Declares how order counts, either an aggregate AccountsOrders or a single AccountOrder, become
 * an OrdersState that hides or shows the badge.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders

import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.models.AccountsOrders
import com.miralio.features.accountlist.impl.presentation.models.OrdersState

interface OrdersCountBadgeFactory {
    fun create(accountsOrders: AccountsOrders): OrdersState
    fun create(accountOrders: AccountOrder): OrdersState
}
