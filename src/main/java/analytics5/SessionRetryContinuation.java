/*
 * Suspension state for AppComponent2.retrySession: on resume it stores the incoming result, sets
 * the sign bit of state and calls retrySession again with 0L and itself as continuation.
 */
package analytics5;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRetryContinuation extends ContinuationImpl {

    /**
     * These slots are declared here but neither read nor written by this class.
     */
    public AppComponent2 owner;
    public long timeMillis;
    public List items;
    public int state;
    public boolean value;
    public Object result;
    public final AppComponent2 this$0;

    public SessionRetryContinuation(AppComponent2 appComponent2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appComponent2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE changes only the sign bit of state.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.retrySession(0L, this);
    }
}
