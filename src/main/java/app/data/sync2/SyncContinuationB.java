package app.data.sync2;

import app.core2.TradeDataHolder;
import coroutine.ContinuationFrame;

/**
 * Resume frame for the static fetchStorePage, which takes the owner explicitly.
 */
public final class SyncContinuationB extends ContinuationFrame {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public SyncContinuationB(TradeDataHolder tradeDataHolder, ContinuationFrame continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume before re-entering fetchStorePage with this frame.
        this.state |= Integer.MIN_VALUE;
        return TradeDataHolder.fetchStorePage(this.owner, null, this);
    }
}
