/*
 * Chooses the portfolio tab for an order by writing "open" for regular orders and "pending" for
 * all others into the shared OrdersTabContext.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.terminal.api.domain.usecases.SelectPortfolioTabUseCase
import com.miralio.features.terminal.impl.presentation.order.portfolio.models.OrdersTabContext
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class SelectPortfolioTabUseCaseImpl @Inject constructor(
    private val ordersTabContext: OrdersTabContext
) : SelectPortfolioTabUseCase {

    override fun invoke(order: Order) {
        ordersTabContext.setValue(if (order.isRegular) {
            "open"
        } else {
            "pending"
        })
    }
}
