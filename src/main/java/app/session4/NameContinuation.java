package app.session4;

public final class NameContinuation extends az1.c_2 {
    public int MutableState;
    public final SessionManager2 SnapshotContextKt;
    public String length;
    public Object value;

    public NameContinuation(SessionManager2 sessionManager2, az1.c_2 continuation) {
        super(continuation);
        this.SnapshotContextKt = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.MutableState |= Integer.MIN_VALUE;
        // All three leading arguments are null on this path, and only this object is passed
        // through.
        return this.SnapshotContextKt.loginWithEmail(null, null, null, this);
    }
}
