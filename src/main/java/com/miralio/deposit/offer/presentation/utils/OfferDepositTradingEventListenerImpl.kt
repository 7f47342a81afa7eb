/*
 * Listens to trading events and forwards each successful order close to a single-event executable
 * that OfferDepositToTrack builds once, when this object is constructed. As a singleton, one
 * listener and one executable serve the whole component, so state kept by the executable persists
 * across events. Events of any other type are ignored.
 */
package com.miralio.deposit.offer.presentation.utils

import com.miralio.deposit.offer.presentation.utils.executables.single.OfferDepositSingleEventExecutable
import com.miralio.deposit.offer.presentation.utils.factories.track.OfferDepositToTrack
import com.miralio.depositoffer.api.OfferDepositTradingEventListener
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.jalnetra.core.api.Event
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfferDepositTradingEventListenerImpl @Inject constructor(
    offerDepositToTrack: OfferDepositToTrack
) : OfferDepositTradingEventListener {

    private val executable: OfferDepositSingleEventExecutable = offerDepositToTrack.create()

    override fun onEvent(event: Event) {
        if (event is OrderCloseSucceed) {
            executable.execute(event)
        }
    }
}
