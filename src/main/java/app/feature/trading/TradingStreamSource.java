/*
 * Offers one suspending connect call plus eight separate flows, one for each kind of trading
 * update, from alerts to ticks.
 */
package app.feature.trading;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
public interface TradingStreamSource {
    Object connect(Continuation continuation);

    Flow alertFlow();

    Flow balanceFlow();

    Flow eventFlow();

    Flow historyFlow();

    Flow orderFlow();

    Flow positionFlow();

    Flow quoteFlow();

    Flow tickFlow();
}
