/*
 * Continuation that resumes the selector's select routine after a suspension.
 */
package app.job;

import app.coroutines.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Selector current;
    public final Selector machine;
    public Object result;
    public int label;

    public StateMachineContinuation(Selector selector, ContinuationImpl continuation) {
        super(continuation);
        this.machine = selector;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption before select is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.machine.select(this);
    }
}
