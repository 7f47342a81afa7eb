/*
 * Holds the state of a suspended MappingCollector emit: the value it resumes with and an int
 * label. invokeSuspend calls emit on the same collector again with this object.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class RepoEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public RepoEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit turns label 1 into 0x80000001 without changing the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
