/*
 * Holds a SemaphoreMarker, a TimeRange, two ints and the label while
 * PositionHistorySyncer.syncRangeFromStart is suspended. invokeSuspend keeps the resumed result,
 * flags label and re-enters syncRangeFromStart with this object. FetchContinuation uses the same
 * shape for syncRangeToNow.
 */
package app.position.sync;

import app.market3.TimeRange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.sync.semaphore.SemaphoreMarker;

public final class StepContinuation extends ContinuationImpl {
    public SemaphoreMarker request;
    public TimeRange response;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final PositionHistorySyncer owner;

    public StepContinuation(PositionHistorySyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.syncRangeFromStart(this);
    }
}
