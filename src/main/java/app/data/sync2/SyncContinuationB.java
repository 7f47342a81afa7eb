/*
 * Suspension frame for TradeDataHolder.fetchStorePage. On resume it records the result and calls
 * the static method again, passing the owner explicitly as the first argument.
 */
package app.data.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
public final class SyncContinuationB extends ContinuationImpl {
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public SyncContinuationB(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging state with the sign bit marks this frame as a resume of an earlier call.
        this.state |= Integer.MIN_VALUE;
        return TradeDataHolder.fetchStorePage(this.owner, null, this);
    }
}
