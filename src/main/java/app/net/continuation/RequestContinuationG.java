/*
 * Suspension frame for the owner's loadCandles call. invokeSuspend records the resumed value and
 * calls loadCandles again with this frame, passing null and zero-valued arguments alongside it.
 */
package app.net.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
public final class RequestContinuationG extends ContinuationImpl {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public RequestContinuationG(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state distinguishes this resumed frame from one created by a new caller.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCandles(null, 0, false, 0L, 0, this);
    }
}
