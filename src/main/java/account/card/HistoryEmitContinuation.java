package account.card;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingCollector;

/**
 * Keeps label and result between suspensions of collector.emit for this mapping collector.
 */
public final class HistoryEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public HistoryEmitContinuation(MappingCollector mappingCollector, Continuation completion) {
        this.collector = mappingCollector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label, then re-enters emit with this object and a null value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
