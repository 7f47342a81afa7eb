/*
 * Reacts only to trade order events, dispatching each in a new coroutine on the owner's shared
 * scope and computation dispatcher so that onEvent returns at once.
 */
package app.background

import kotlinx.coroutines.launch
import app.trade.orders.TradeOrderEvent
import app.analytics10.BaseEvent
import app.analytics10.TradingEventListener

class TradingEventForwarder(
    private val owner: TradingListenersRegistrar
) : TradingEventListener {
    override fun onEvent(event: BaseEvent) {
        if (event is TradeOrderEvent) {
            owner.appCoroutineScopes.sharedScope.launch(
                owner.dispatchers.computationDispatcher()
            ) {
                event.dispatch()
            }
        }
    }
}
