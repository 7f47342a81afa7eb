/*
 * Keeps two long timestamps and the label of a suspended PositionHistorySyncer.runPeriodicSync. On
 * resume, invokeSuspend stores the result, flags label and calls runPeriodicSync again with 0L and
 * this object.
 */
package app.position.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final PositionHistorySyncer owner;

    public DelayContinuation(PositionHistorySyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.runPeriodicSync(0L, this);
    }
}
