/*
 * Resume state for a suspending call into ConsolidatedCallChecker.isConsolidatedCall: resuming
 * stores the incoming result, sets the top bit of label, then calls that method again with this
 * object.
 */
package app.connection.wiring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConsolidatedCallChecker checker;

    public DelegateContinuation(ConsolidatedCallChecker consolidatedCallChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = consolidatedCallChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.checker.isConsolidatedCall(this);
    }
}
