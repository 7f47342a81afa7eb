/*
 * Passes order-close events to the wrapped OfferDepositSingleEventExecutable only when they belong
 * to a demo account, and drops the rest silently.
 */
package com.miralio.deposit.offer.presentation.utils.executables.single.proxies

import com.miralio.deposit.offer.presentation.utils.executables.single.OfferDepositSingleEventExecutable
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed

internal class DemoAccountOfferDepositSingleEventExecutableProxy(
    val offerDepositSingleEventExecutable: OfferDepositSingleEventExecutable,
) : OfferDepositSingleEventExecutable {

    override fun execute(orderCloseSucceed: OrderCloseSucceed) {
        // Non-demo closes are never queued or counted toward a batch.
        if (orderCloseSucceed.account.isDemo()) {
            offerDepositSingleEventExecutable.execute(orderCloseSucceed)
        }
    }
}
