/*
 * Resume state for QuoteRepository.load: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label to mark a resumption, and re-enters load with this object.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuoteRepository owner;

    public AwaitContinuation(QuoteRepository quoteRepository, Continuation continuation) {
        super(continuation);
        owner = quoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
