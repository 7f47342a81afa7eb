/*
 * Contract that takes one successful order-close event per execute call.
 */
package com.miralio.deposit.offer.presentation.utils.executables.single

import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed

interface OfferDepositSingleEventExecutable {

    fun execute(orderCloseSucceed: OrderCloseSucceed)
}
