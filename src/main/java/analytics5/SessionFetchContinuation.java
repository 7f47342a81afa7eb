/*
 * Suspension state for AppComponent2.fetchSession: on resume it stores the result, sets the sign
 * bit of state and calls fetchSession again with 0L and itself as continuation.
 */
package analytics5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFetchContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public final AppComponent2 this$0;

    public SessionFetchContinuation(AppComponent2 appComponent2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appComponent2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE changes only the sign bit of state.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchSession(0L, this);
    }
}
