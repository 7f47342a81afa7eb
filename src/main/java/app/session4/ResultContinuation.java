/*
 * Resumption state for SessionManager2.refreshIfLoggedIn: invokeSuspend saves the resumed value in
 * value and calls refreshIfLoggedIn on the same manager with itself.
 */
package app.session4;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int MutableState;
    public final SessionManager2 SnapshotContextKt;
    public Object value;

    public ResultContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.SnapshotContextKt = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // After this OR, MutableState is negative: 1 becomes -2147483647.
        this.MutableState |= Integer.MIN_VALUE;
        return this.SnapshotContextKt.refreshIfLoggedIn(this);
    }
}
