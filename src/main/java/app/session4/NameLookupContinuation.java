/*
 * invokeSuspend stores the value it is resumed with in ValueContinuation and calls loginWithCode
 * on the SessionManager2 from the constructor, passing two nulls and this object.
 */
package app.session4;

public final class NameLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String KeyException;
    public int MutableState;
    public final SessionManager2 TIME_MASK;
    public Object ValueContinuation;

    public NameLookupContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.TIME_MASK = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ValueContinuation = obj;
        // A MutableState of 0 becomes Integer.MIN_VALUE, -2147483648, with its low bits still 0.
        this.MutableState |= Integer.MIN_VALUE;
        return this.TIME_MASK.loginWithCode(null, null, this);
    }
}
