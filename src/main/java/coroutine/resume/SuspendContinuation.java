/*
 * Kotlin coroutine continuation for the delegate client's suspending execute call. On resumption
 * it stores the resumed value, sets the high bit of stateFlags, and re-enters execute with itself
 * as the continuation.
 */
package coroutine.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lazy.Result;

public final class SuspendContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int stateFlags;
    public final RecaptchaClient delegate;

    public SuspendContinuation(RecaptchaClient client, Continuation continuation) {
        super(continuation);
        this.delegate = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resumeValue = value;
        // flag the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        // Null arguments and 0L go in alongside this continuation. The COROUTINE_SUSPENDED marker
        // is passed back unchanged so the caller keeps suspending, and any other outcome is
        // wrapped in a new Result.
        Object execute = this.delegate.execute(null, null, 0L, this);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }
}
