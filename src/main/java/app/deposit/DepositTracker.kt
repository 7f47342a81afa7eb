/*
 * Listens to trading events and forwards each successful order close whose order is not excluded
 * to a deposit-events subscriber. At construction it unpacks the session holder's primary,
 * secondary and tertiary values into that subscriber and wraps it in a FlowEmitter. Any unexpected
 * slot type fails there, not later in onEvent().
 */
package app.deposit

import app.deposit.events.DepositEventsSubscriber
import app.core2.DelegatingHolder
import app.dateformat.ConfigException
import app.details.DetailsHelpers
import app.di8.MultiTypeHolder
import app.analytics10.BaseEvent
import app.analytics10.TradingEventListener
import app.flow20.FlowEmitter
import trade.close.OrderCloseSucceed
import app.wiring2.CallbackAdapter
import app.util4.SessionHolder
import app.wrapper.ScopeFactory

class DepositTracker(offerDepositToTrack: SessionHolder) : TradingEventListener {

    @JvmField
    val dispatcher = FlowEmitter(
        DepositEventsSubscriber(DelegatingHolder().apply {
            // Target is set inside apply, so the holder is already filled when the subscriber
            // receives it.
            target = MultiTypeHolder(
                CallbackAdapter(25, offerDepositToTrack),
                offerDepositToTrack.secondary as ConfigException,
                offerDepositToTrack.tertiary as DetailsHelpers
            )
        }, offerDepositToTrack.primary as ScopeFactory)
    )

    override fun onEvent(event: BaseEvent) {
        // Any other event type, or an excluded order, is dropped silently.
        if (event is OrderCloseSucceed && event.order.isExcluded.not()) {
            (dispatcher.subscriber as DepositEventsSubscriber).eventsConsumer.accept(event)
        }
    }
} // class DepositTracker
