/*
 * invokeSuspend saves the incoming value in SnapshotContextKt, sets the sign bit of BuilderContext
 * and calls loadTimestamps with itself on the constructor's validator.
 */
package pipeline;

import app.core2.AccountPasswordValidator;

public final class TimedContinuation extends az1.c_2 {
    public int BuilderContext;
    public AccountPasswordValidator InvalidKeyException;
    public Object SnapshotContextKt;
    public final AccountPasswordValidator TIME_MASK;
    /**
     * The four Long fields start as null, not 0, so unboxing one before it is set throws
     * NullPointerException.
     */
    public Long currentMutableSnapshot;
    public Long length;
    public Long value;
    public Long timestamp;

    public TimedContinuation(AccountPasswordValidator accountPasswordValidator, az1.c_2 continuation) {
        super(continuation);
        this.TIME_MASK = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SnapshotContextKt = obj;
        this.BuilderContext |= Integer.MIN_VALUE;
        return this.TIME_MASK.loadTimestamps(this);
    }
}
