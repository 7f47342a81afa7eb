/*
 * Resume step for ExperimentManager.loadAll: it stores the resumed value and calls loadAll again
 * with itself as the only argument.
 */
package app.flow11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExperimentManager owner;

    public FetchAContinuation(ExperimentManager experimentManager, Continuation continuation) {
        super(continuation);
        this.owner = experimentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing sets only the sign bit and keeps the low bits, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAll(this);
    }
}
