/*
 * Deletes an order and logs trading events around the request. It first loads the instrument for
 * the order's symbol, because every event carries its digits. It then logs the click and request
 * events and starts the removal while listening for delete notifications. It returns the first
 * notified order with the same ticket, logging success or failure on the way.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.orders.delete.OrderDeleteClicked
import com.miralio.terminal.connection.events.orders.delete.OrderDeleteFailed
import com.miralio.terminal.connection.events.orders.delete.OrderDeleteRequested
import com.miralio.terminal.connection.events.orders.delete.OrderDeleteSucceed
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.jalnetra.core.api.logTradingEvent

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

class RemoveOrderImpl @Inject constructor(
    private val provider: OrderProvider,
    private val account: AccountModel,
    private val instrumentProvider: InstrumentProvider
) : RemoveOrder {

    override suspend operator fun invoke(order: Order): Order {
        // Suspends until the instrument stream emits. Nothing is logged or removed before this.
        val instrument = instrumentProvider.getInstrument(order.symbol).awaitSingle()

        logTradingEvent(
            OrderDeleteClicked(
                accountNumber = account.number,
                order = order,
                digits = instrument.digits
            )
        )

        logTradingEvent(
            OrderDeleteRequested(
                accountNumber = account.number,
                order = order,
                digits = instrument.digits
            )
        )

        // The removal completable is turned into a single Unit emission, so combineLatest emits
        // only once removal has completed and a delete notification matching the ticket has also
        // arrived. If removeOrder fails, the error reaches DeleteFailureLogger and await rethrows
        // it.
        return Observable.combineLatest(
            provider.orderDeleteListener()
                .filter(TicketMatcher(order)),
            provider.removeOrder(
                ticket = order.ticket,
                volume = order.volume
            ).andThen(Observable.just(Unit)),
            ResultSelector
        )
            .firstOrError()
            .doOnError(DeleteFailureLogger(order, instrument))
            .doOnSuccess(DeleteSuccessLogger(order, instrument))
            .await()
    }

    /**
     * Keeps only notifications whose ticket equals the order being removed.
     */
    private class TicketMatcher(private val order: Order) : (Order) -> Boolean {
        override fun invoke(it: Order): Boolean {
            return it.ticket == order.ticket
        }
    }

    /**
     * Returns the order from the delete listener and discards the Unit that only marks removal
     * completion.
     */
    private object ResultSelector : (Order, Unit) -> Order {
        override fun invoke(result: Order, unit: Unit): Order {
            return result
        }
    }

    /**
     * Declared inner so it can read account.number. A throwable with a null message is logged with
     * an empty error message.
     */
    private inner class DeleteFailureLogger(private val order: Order, private val instrument: Instrument) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            logTradingEvent(
                OrderDeleteFailed(
                    accountNumber = account.number,
                    order = order,
                    digits = instrument.digits,
                    errorMessage = e.message ?: ""
                )
            )
        }
    }

    /**
     * Logs the order that was passed in, not the one from the delete listener.
     */
    private inner class DeleteSuccessLogger(private val order: Order, private val instrument: Instrument) : (Order) -> Unit {
        override fun invoke(it: Order) {
            logTradingEvent(
                OrderDeleteSucceed(
                    accountNumber = account.number,
                    order = order,
                    digits = instrument.digits
                )
            )
        }
    }
}
