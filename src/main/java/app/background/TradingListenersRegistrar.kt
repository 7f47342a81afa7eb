/*
 * When run, adds five injected trading listeners plus a forwarder for trade order events to the
 * global TradingConstants listener collection.
 */
package app.background

import app.flow13.CoroutineDispatchers
import app.deposit.DepositTracker
import app.dispatchers.DispatcherScopes
import app.events4.EventHandler
import app.events4.TradingEventsListener
import app.lornezo.RateAppTrigger
import app.banners3.SecondDayDemoTradeListener
import app.analytics10.TradingConstants
import app.analytics10.TradingEventListener

class TradingListenersRegistrar(
    private val tradingEventListener: TradingEventsListener,
    private val offerDepositTradingEventListener: DepositTracker,
    private val storySecondDayDemoTradeTradingEventListener: SecondDayDemoTradeListener,
    private val rateAppEventListener: RateAppTrigger,
    private val tradingLogAnalyticsListener: EventHandler,
    val appCoroutineScopes: DispatcherScopes,
    val dispatchers: CoroutineDispatchers
) : Callback {

    override fun run() {
        // The forwarder keeps this registrar as owner and reads its scope and dispatcher each time
        // an event arrives, so those two properties are public for it to reach.
        val listeners = arrayOf<TradingEventListener>(
            tradingEventListener,
            offerDepositTradingEventListener,
            storySecondDayDemoTradeTradingEventListener,
            rateAppEventListener,
            tradingLogAnalyticsListener,

            TradingEventForwarder(
                owner = this
            ),
        )
        TradingConstants.listeners.addAll(listeners)
    }
}
