/*
 * Suspension frame for the owner's loadTimestamps call. invokeSuspend records the resumed value
 * and calls loadTimestamps again with this frame, alongside null, zero and false arguments.
 */
package app.net.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
public final class RequestContinuationJ extends ContinuationImpl {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public RequestContinuationJ(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state identifies this frame as resuming an earlier loadTimestamps call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadTimestamps(null, 0, false, 0L, 0L, this);
    }
}
