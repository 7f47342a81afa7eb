/*
 * Suspension frame for the owner's isCachedFlag call. It carries a string and a semaphore-related
 * cursor across a suspension, and on resume it calls isCachedFlag again with this frame.
 */
package app.data.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
import kotlinx.sync.semaphore.SemaphoreMarker;

public final class SyncContinuationQ extends ContinuationImpl {
    public int label;
    public String value;
    public SemaphoreMarker cursor;
    public int state;
    public final TradeDataHolder owner;
    public Object result;

    public SyncContinuationQ(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume flag goes on label; state is a separate field and is left unchanged here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCachedFlag(null, this);
    }
}
