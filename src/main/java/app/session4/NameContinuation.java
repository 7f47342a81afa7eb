/*
 * State holder for SessionManager2.loginWithEmail: invokeSuspend records the resumed value in
 * value, then calls loginWithEmail with three nulls and itself.
 */
package app.session4;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int MutableState;
    public final SessionManager2 SnapshotContextKt;
    public String length;
    public Object value;

    public NameContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.SnapshotContextKt = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Both writes come before the call, so they are in place when this very object is handed
        // over.
        this.MutableState |= Integer.MIN_VALUE;
        return this.SnapshotContextKt.loginWithEmail(null, null, null, this);
    }
}
