/*
 * Holds the state of a suspended SessionManager2.restoreSession call: invokeSuspend saves the
 * resumed value in TIME_MASK and calls restoreSession again with false, false, null and itself.
 * The Key, String and boolean fields are not set in this class.
 */
package app.session4;

import java.security.Key;

public final class StrictKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionManager2 JvmClassMappingKt;
    public String SnapshotContextKt;
    public Object TIME_MASK;
    public boolean ValueContinuation;
    public Key invalidTokenException;
    public int length;
    public boolean flag;

    /**
     * Unlike its siblings, the constructor takes a kotlin.coroutines.Continuation as its continuation.
     */
    public StrictKeyContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.JvmClassMappingKt = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.TIME_MASK = obj;
        // With the sign bit set, a length of 4 reads as -2147483644, and repeating the OR leaves
        // it unchanged.
        this.length |= Integer.MIN_VALUE;
        return this.JvmClassMappingKt.restoreSession(false, false, null, this);
    }
}
