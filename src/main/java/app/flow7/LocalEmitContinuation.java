/*
 * Keeps the suspended state of emit on the MappingCollector from app.account.confirmation. The
 * target is typed as that concrete class rather than FlowCollector, and it is called again with
 * this object on resume.
 */
package app.flow7;

import app.account.confirmation.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class LocalEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector target;

    public LocalEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adding the sign bit keeps the other bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
