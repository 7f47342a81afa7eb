/*
 * Feeds trading events into the second-day demo trade pipelines. Modify, close-success and
 * trade-order events push their account into eventSink, and all other events are dropped. Two
 * coroutines started at construction collect that sink and share one scope context.
 */
package app.banners3

import analytics4.EventSink
import app.analytics10.BaseEvent
import app.analytics10.TradingEventListener
import app.common.events.FlowSourceAdapter
import app.common.events.ProfileManager
import app.device.util.WrappedDelegate
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.LoggingExceptionHandler
import app.trade.orders.TradeOrderEvent
import app.ui.order.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import trade.close.OrderCloseSucceed
import trading.ModifyOrderEvent

class SecondDayDemoTradeListener(
    val profileManager: ProfileManager,
    val storySecondDayDemoTradeRepository: WrappedDelegate,
    val appAnalytics: EventSink,
    dispatchers: CoroutineDispatchers
) : TradingEventListener {
    val eventSink = FlowSourceAdapter()

    /**
     * SupervisorJob keeps a failure in one pipeline from cancelling the other, and the logging
     * handler receives uncaught exceptions.
     */
    val coroutineContext: CoroutineContext =
        (SupervisorJob() + (dispatchers as ThreadPoolDispatchers).computationDispatcher()) +
            LoggingExceptionHandler(AppUtils.createTagFromString("StorySecondDayDemoTradeTradingEventListener"))

    /**
     * This block must stay below eventSink and coroutineContext, because properties initialize in
     * declaration order and moving it up would launch before they are set.
     */
    init {
        CoroutineScope(coroutineContext).launch(block = SecondDayDemoTradeCoroutine(this, 0))
        CoroutineScope(coroutineContext).launch(block = SecondDayDemoTradeCoroutine(this, 2))
    }

    override fun onEvent(event: BaseEvent) {
        if (event is ModifyOrderEvent) {
            eventSink.emit(event.account)
            return
        }
        if (event is OrderCloseSucceed) {
            eventSink.emit(event.account)
            return
        }
        if (event is TradeOrderEvent) {
            eventSink.emit(event.account)
        }
    }
}
