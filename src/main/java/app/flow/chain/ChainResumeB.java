/*
 * Continuation frame for PremierConverterRepository.getConverterData: on resume it saves the
 * outcome in result, sets the sign bit of state and calls getConverterData again with itself.
 */
package app.flow.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainResumeB extends ContinuationImpl {
    public Object result;
    public int state;
    public final PremierConverterRepository this$0;

    public ChainResumeB(PremierConverterRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // state 1 becomes Integer.MIN_VALUE | 1; the lower bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getConverterData(this);
    }
}
