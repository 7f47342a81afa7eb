/*
 * Carries state between calls to SessionManager2.refreshSession: invokeSuspend keeps the resumed
 * value in MutableState and re-enters refreshSession with this object. text, KeyException, value
 * and values are not written in this class.
 */
package app.session4;

import java.security.Key;

public final class KeySpecContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public Key KeyException;
    public Object MutableState;
    public int ValueContinuation;
    public final SessionManager2 length;
    public int value;
    public q22.a_2 values;

    public KeySpecContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.length = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.MutableState = obj;
        // Setting the top bit can be repeated: 1 becomes -2147483647 and stays so if set again.
        this.ValueContinuation |= Integer.MIN_VALUE;
        return this.length.refreshSession(this);
    }
}
