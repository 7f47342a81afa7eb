package app.feature.trading;

import app.async.Flow2;
import coroutine.ContinuationFrame;

/**
 * Only connect suspends through a continuation; every flow is a plain getter.
 */
public interface TradingStreamSource {
    Object connect(ContinuationFrame continuation);

    Flow2 alertFlow();

    Flow2 balanceFlow();

    Flow2 eventFlow();

    Flow2 historyFlow();

    Flow2 orderFlow();

    Flow2 positionFlow();

    Flow2 quoteFlow();

    Flow2 tickFlow();
}
