/*
 * Suspension frame for the owner's loadCandleRange call. invokeSuspend records the resumed value
 * and calls loadCandleRange again with this frame, alongside null, zero and false arguments.
 */
package app.net.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
public final class RequestContinuationH extends ContinuationImpl {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public RequestContinuationH(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking state with the sign bit identifies the frame as resuming an earlier
        // loadCandleRange call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCandleRange(null, 0, false, 0L, 0L, this);
    }
}
