/*
 * Runs the wrapped executable only while no last-tracked date is stored, and records the current
 * time on that first run.
 */
package com.miralio.deposit.offer.presentation.utils.executables.many.proxy

import com.miralio.deposit.offer.domain.date.DateProvider
import com.miralio.deposit.offer.domain.repositories.DateRepository
import com.miralio.deposit.offer.presentation.utils.executables.many.OfferDepositEventsExecutable
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed

internal class OnceExecutableProxy(
    private val offerDepositEventsExecutable: OfferDepositEventsExecutable,
    private val dateRepository: DateRepository,
    private val dateProvider: DateProvider
) : OfferDepositEventsExecutable {

    override fun execute(orderCloseSucceedEvents: List<OrderCloseSucceed>) {
        val lastTrackedDate = dateRepository.getLastTrackedDate()

        // The date is never cleared here, so once it is saved every later call is dropped. It is
        // written before delegating, so a delegate that throws is not retried.
        if (lastTrackedDate == null) {
            val now = dateProvider.now()
            dateRepository.saveLastTrackedDate(now)
            offerDepositEventsExecutable.execute(orderCloseSucceedEvents)
        }
    }
}
