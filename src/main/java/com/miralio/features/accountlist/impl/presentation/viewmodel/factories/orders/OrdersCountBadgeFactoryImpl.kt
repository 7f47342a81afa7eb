/*
 * Turns order counts into a badge state: a count of zero hides the badge, and any other count
 * shows a text badge. Both overloads share createShownState and differ only in where they read the
 * count and the overflow flag.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders

import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.models.AccountsOrders
import com.miralio.features.accountlist.impl.presentation.models.OrdersState
import javax.inject.Inject

internal class OrdersCountBadgeFactoryImpl @Inject constructor() : OrdersCountBadgeFactory {
    override fun create(accountsOrders: AccountsOrders): OrdersState {
        return if (accountsOrders.count == 0) {
            OrdersState.Hidden
        } else {
            createShownState(accountsOrders.count, accountsOrders.hasMoreThanMaxAmount)
        }
    }

    override fun create(accountOrders: AccountOrder): OrdersState{
        return if (accountOrders.ordersCount == 0) {
            OrdersState.Hidden
        } else {
            createShownState(accountOrders.ordersCount, accountOrders.isMoreThanMaxAmountPerPage())
        }
    }

    /**
     * Example: a count of 50 with needPlus true gives "50+", and with needPlus false gives "50";
     * the indicator is always hidden.
     */
    private fun createShownState(count: Int, needPlus: Boolean): OrdersState.Shown {
        return OrdersState.Shown(
            BadgeModel.Text(
                text = "$count${if (needPlus) PLUS else EMPTY_STRING}",
                indicator = BadgeModel.Text.Indicator.Hidden
            )
        )
    }

    companion object {
        private const val PLUS = "+"
        private const val EMPTY_STRING = ""
    }
}
