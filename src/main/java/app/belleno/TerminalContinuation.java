/*
 * Continuation frame for LiveEquityReporter.collect: on resume it stores the result, sets the sign
 * bit of label and calls collect again with itself.
 */
package app.belleno;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TerminalContinuation extends ContinuationImpl {
    public final LiveEquityReporter connector;
    public Object result;
    public int label;

    public TerminalContinuation(LiveEquityReporter liveEquityReporter, ContinuationImpl continuation) {
        this.connector = liveEquityReporter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.connector.collect(this);
    }
}
