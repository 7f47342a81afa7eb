/*
 * Keeps a long timestamp, an int tag and the label for a suspended
 * PositionHistorySyncer.getOrderByTicket. On resume it stores the result, flags label and calls
 * getOrderByTicket with 0L and itself.
 */
package app.position.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public long timestamp;
    public int tag;
    public Object result;
    public int label;
    public final PositionHistorySyncer owner;

    public LookupContinuation(PositionHistorySyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.getOrderByTicket(0L, this);
    }
}
