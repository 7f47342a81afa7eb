package app.net.continuation;

import app.core2.TradeDataHolder;
import coroutine.ContinuationFrame;

/**
 * Resume frame for loadCandles.
 */
public final class RequestContinuationG extends ContinuationFrame {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public RequestContinuationG(TradeDataHolder tradeDataHolder, ContinuationFrame continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume before re-entering loadCandles with placeholder
        // arguments and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCandles(null, 0, false, 0L, 0, this);
    }
}
