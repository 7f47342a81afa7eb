/*
 * On construction, subscribes to a subject of OrderCloseSucceed events. The stream is mapped on a
 * default-scope scheduler and observed on an IO scope. Each event is queued by bufferEvents. A
 * second callback is dispatched back to this instance, and completion does nothing.
 */
package app.deposit.events

import app.coroutine.bridge.CoroutineScheduler
import app.coroutine.bridge.MappedStream
import app.di.modules.DispatchingFunction
import app.observers.CallbackSubscriber
import app.rx.EventSubject
import concurrent.tasks.Preconditions
import app.rx.Subscription
import app.rx.Subscriptions
import app.wiring2.CallbackAdapter
import app.wrapper.ScopeFactory
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

internal class DepositEventsSubscriber(
    private val offerDepositEventsExecutable: OfferDepositEventsExecutable,
    private val schedulersProvider: ScopeFactory,
) {

    private val eventsSubject: EventSubject<OrderCloseSucceed> = EventSubject()
    private val bufferedEvents: ConcurrentLinkedQueue<OrderCloseSucceed> = ConcurrentLinkedQueue()

    /**
     * Starts as an already disposed placeholder until subscribe2 replaces it.
     */
    private var subscription: Subscription = Subscriptions.disposed

    init {
        // Subscribing in init means events are queued from the moment the instance exists.
        subscribe2()
    }

    private fun subscribe2() {
        val unit = TimeUnit.MILLISECONDS
        val defaultScheduler = schedulersProvider.createDefaultScope()
        Preconditions.requireNonNull(unit, "unit is null")
        val flushFunction = CallbackAdapter(12, DispatchingFunction(13, CoroutineScheduler(defaultScheduler)))
        val events = MappedStream(eventsSubject, flushFunction, 4)
            .observeOn(schedulersProvider.createIoScope())
        val observer = CallbackSubscriber(
            CallbackAdapter(13, ::bufferEvents),
            CallbackAdapter(14, DispatchingFunction(14, this)),
            Preconditions.emptyAction,
        )
        events.subscribe(observer)
        // The observer itself serves as the active subscription.
        subscription = observer
    }

    private fun bufferEvents(orderCloseSucceed: OrderCloseSucceed) {
        // ConcurrentLinkedQueue is unbounded and thread-safe. The offer always succeeds and keeps
        // arrival order.
        bufferedEvents.offer(orderCloseSucceed)
    }
}
