/*
 * Holds the resumable state of a suspending openDefaultTrade call on a TradeActionHandler, and
 * re-enters that method with itself each time it is resumed.
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import analytics4.Origin;

public final class ClassifyContinuation extends ContinuationImpl {
    public final TradeActionHandler handler;
    public Origin origin;
    public boolean resumed;
    public Object result;
    public int label;

    public ClassifyContinuation(TradeActionHandler tradeActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = tradeActionHandler;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its lower bits: a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.handler.openDefaultTrade(null, this);
    }
}
