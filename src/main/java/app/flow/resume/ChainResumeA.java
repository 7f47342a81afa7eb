/*
 * Continuation frame for ExdSummaryLoader.getExdSummary: resuming saves the outcome, sets the sign
 * bit of state and re-enters getExdSummary with a null first argument and this frame.
 */
package app.flow.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainResumeA extends ContinuationImpl {
    /**
     * Not read or written anywhere in this class.
     */
    public String L$0;
    public Object result;
    public int state;
    public final ExdSummaryLoader this$0;

    public ChainResumeA(ExdSummaryLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getExdSummary(null, this);
    }
}
