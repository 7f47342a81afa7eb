/*
 * Resumes FlowRunner.run and keeps a Throwable error across resumes.
 */
package app.flow16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowResume extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;
    public final FlowRunner owner;

    public FlowResume(FlowRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // run is static, so the runner is passed as its first argument, followed by null and this
        // object. Its result returns unchanged.
        return FlowRunner.run(owner, null, this);
    }
}
