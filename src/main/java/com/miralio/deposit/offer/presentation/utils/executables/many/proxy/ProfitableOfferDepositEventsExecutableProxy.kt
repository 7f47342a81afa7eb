/*
 * Forwards a batch of order-close events to the wrapped executable only when the totalProfit of
 * their orders is positive.
 */
package com.miralio.deposit.offer.presentation.utils.executables.many.proxy

import com.miralio.deposit.offer.presentation.utils.executables.many.OfferDepositEventsExecutable
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.terminal.connection.model.totalProfit

internal class ProfitableOfferDepositEventsExecutableProxy(
    private val offerDepositEventsExecutable: OfferDepositEventsExecutable
) : OfferDepositEventsExecutable {

    override fun execute(orderCloseSucceedEvents: List<OrderCloseSucceed>) {
        val totalProfit = orderCloseSucceedEvents
            .map { it.order }
            .totalProfit

        // The check is strictly greater than zero, so a batch totalling 0, or a loss such as -3.5,
        // is dropped without calling the delegate.
        if (totalProfit > 0) {
            offerDepositEventsExecutable.execute(orderCloseSucceedEvents)
        }
    }
}
