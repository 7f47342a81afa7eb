/*
 * Keeps the suspended state of PositionHistorySyncer.syncPositionHistory: four long values, an
 * item list, two int counters and the label. invokeSuspend records the resumed result, flags label
 * and re-enters syncPositionHistory with 0L for both long arguments and this object.
 */
package app.position.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class BatchSyncContinuation extends ContinuationImpl {
    public long fromTime;
    public long toTime;
    public long offset;
    public long limit;
    public List items;
    public int page;
    public int count;
    public Object result;
    public int label;
    public final PositionHistorySyncer owner;

    public BatchSyncContinuation(PositionHistorySyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.syncPositionHistory(0L, 0L, this);
    }
}
