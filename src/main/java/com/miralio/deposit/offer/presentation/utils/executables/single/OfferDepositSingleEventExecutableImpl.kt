/*
 * Groups successful order-close events into batches and hands each batch to an
 * OfferDepositEventsExecutable once no new event has arrived for millisecondsWithoutEvents. Each
 * execute call adds the event to a concurrent queue and pushes it into a relay. A timeout on that
 * relay turns a quiet gap into an error, and the error handler drains the queue on the main
 * scheduler and subscribes again. The queue, not the stream, holds the batch, so events that
 * arrive between subscriptions are still delivered.
 */
package com.miralio.deposit.offer.presentation.utils.executables.single

import com.miralio.core.rx.Disposed
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.deposit.offer.presentation.utils.executables.many.OfferDepositEventsExecutable
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

@Suppress("MemberVisibilityCanBePrivate")
internal class OfferDepositSingleEventExecutableImpl(
    val offerDepositEventsExecutable: OfferDepositEventsExecutable,
    val schedulersProvider: SchedulersProvider,

    /**
     * The timeout of collecting consecutive closed trade events.
     */
    val millisecondsWithoutEvents: Long,
) : OfferDepositSingleEventExecutable {

    private val eventRelay = PublishRelay.create<OrderCloseSucceed>()
    private val buffer = ConcurrentLinkedQueue<OrderCloseSucceed>()

    private var subscription: Disposable = Disposed

    init {
        subscribeToEvents()
    }

    private fun bufferEvents(it: OrderCloseSucceed) {
        buffer.add(it)
    }

    private fun flushEvents() {
        offerDepositEventsExecutable.execute(generateSequence { buffer.poll() }.toList())
        // Drained while handing over, so the next batch starts empty.

        resubscribe()
    }

    override fun execute(orderCloseSucceed: OrderCloseSucceed) {
        // The event is queued first, so the queue already holds it when its quiet-gap timer fires.
        bufferEvents(orderCloseSucceed)
        eventRelay.accept(orderCloseSucceed)
    }

    private fun resubscribe() {
        subscription.dispose()

        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        val timeout = eventRelay
            .timeout(
                if (buffer.isEmpty()) Observable.never<OrderCloseSucceed>() else Observable
                    .empty<OrderCloseSucceed>()
                    .delay(millisecondsWithoutEvents, TimeUnit.MILLISECONDS, schedulersProvider.io),
                {

                    Observable
                        .empty<OrderCloseSucceed>()
                        .delay(millisecondsWithoutEvents, TimeUnit.MILLISECONDS, schedulersProvider.io)
                })
            .observeOn(schedulersProvider.main)

        // Items are buffered as they arrive; the timeout error ends a batch, e.g. events at
        // 0, 400 and 900 ms flush together at 1900 ms with a 1000 ms gap.
        subscription = timeout.subscribe({ }, { flushEvents() })
    }
}
