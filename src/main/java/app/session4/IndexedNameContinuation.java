/*
 * Resumption state for SessionManager2.syncSession: invokeSuspend saves the value it is resumed
 * with in ValueContinuation and calls syncSession again on the same manager, passing itself.
 */
package app.session4;

public final class IndexedNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionManager2 JvmClassMappingKt;
    public int KeyException;
    public SessionManager2 SnapshotContextKt;
    public String TIME_MASK;
    public Object ValueContinuation;
    public int index;

    public IndexedNameContinuation(SessionManager2 sessionManager2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.JvmClassMappingKt = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ValueContinuation = obj;
        // OR sets only the sign bit: a KeyException of 2 becomes -2147483646, and its low bits
        // still read 2.
        this.KeyException |= Integer.MIN_VALUE;
        return this.JvmClassMappingKt.syncSession(this);
    }
}
