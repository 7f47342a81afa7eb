package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Resumption frame for PositionLookup.findPositionHistory. On resume it stores the value, sets the
 * sign bit of state and calls that method again with 0L and itself. The timestamp and items fields
 * are slots kept across suspension.
 */
public final class ResumeWithLong extends ContinuationImpl {
    public long timestamp;
    public List items;

    public Object result;
    public int state;
    public final PositionLookup owner;

    public ResumeWithLong(PositionLookup lookup, Continuation continuation) {
        super(continuation);
        this.owner = lookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.findPositionHistory(0L, this);
    }
}
