/*
 * Holds the saved state of a suspended TaskRunnerKt.runTask call. When resumed, invokeSuspend
 * stores the result, flags label and calls runTask again with null ordinary arguments and this
 * object, so the call resumes from the state kept in these fields.
 */
package app.coroutine.bridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public CoroutineContext context;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return TaskRunnerKt.runTask(null, null, null, this);
    }
}
