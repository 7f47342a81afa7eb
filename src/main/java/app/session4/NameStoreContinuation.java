/*
 * Resumes SessionManager2.loginWithPasscode: invokeSuspend keeps the incoming value in length and
 * calls loginWithPasscode with two nulls and itself.
 */
package app.session4;

public final class NameStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionManager2 MutableState;
    public String ValueContinuation;
    public int invalidTokenException;
    public Object length;

    public NameStoreContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.MutableState = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.length = obj;
        // Only the sign bit changes here: an invalidTokenException of 3 turns into -2147483645.
        this.invalidTokenException |= Integer.MIN_VALUE;
        return this.MutableState.loginWithPasscode(null, null, this);
    }
}
