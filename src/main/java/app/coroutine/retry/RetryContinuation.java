/*
 * Resume state for ConfigBuilder.build: after storing the result and marking label's sign bit, it
 * re-enters build with a null first argument and this object.
 */
package app.coroutine.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final ConfigBuilder config;

    public RetryContinuation(ConfigBuilder config, Continuation continuation) {
        super(continuation);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.config.build(null, this);
    }
}
