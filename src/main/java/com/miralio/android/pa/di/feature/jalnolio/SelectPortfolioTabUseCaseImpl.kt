/*
 * Navigates to the accounts tab and picks the orders sub-tab that matches the given order.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.presentation.main.TabContext
import com.miralio.features.jalnolio.impl.domain.usecases.SelectPortfolioTabUseCase
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.order.OrdersTabContext

import javax.inject.Inject

internal class SelectPortfolioTabUseCaseImpl @Inject constructor(
    private val tabContext: TabContext,
    private val ordersTabContext: OrdersTabContext,
) : SelectPortfolioTabUseCase {

    override fun invoke(order: Order) {
        tabContext.selectAccounts()
        // Regular orders map to "open" and every other order to "pending". The accounts tab is
        // selected before the sub-tab value is set.
        ordersTabContext.setValue(
            if (order.isRegular) {
                "open"
            } else {
                "pending"
            },
        )
    }
}
