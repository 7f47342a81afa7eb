/*
 * Kotlin ContinuationImpl frame for InstrumentPageLoader.process: when the coroutine resumes,
 * invokeSuspend keeps the value in result, sets label's sign bit and calls process again with this
 * frame.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final InstrumentPageLoader owner;
    public Object result;
    public int label;

    public SourceContinuation(InstrumentPageLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
