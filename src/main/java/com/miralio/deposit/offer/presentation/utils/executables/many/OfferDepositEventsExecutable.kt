/*
 * Batch callback for successful order closes, declared as a fun interface so a lambda can
 * implement it.
 */
package com.miralio.deposit.offer.presentation.utils.executables.many

import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed

internal fun interface OfferDepositEventsExecutable {
    fun execute(orderCloseSucceedEvents: List<OrderCloseSucceed>)
}
