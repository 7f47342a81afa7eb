/*
 * Re-enters AccountPasswordValidator.loadCount: invokeSuspend saves the incoming value in
 * SnapshotContextKt and passes itself to loadCount on the validator from the constructor.
 */
package pipeline;

import app.core2.AccountPasswordValidator;

public final class IndexedContinuation extends az1.c_2 {
    public AccountPasswordValidator KeyException;
    public final AccountPasswordValidator MutableState;
    public Object SnapshotContextKt;
    public int ValueContinuation;
    public int value;

    public IndexedContinuation(AccountPasswordValidator accountPasswordValidator, az1.c_2 continuation) {
        super(continuation);
        this.MutableState = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SnapshotContextKt = obj;
        // value 2 becomes -2147483646 once its sign bit is set.
        this.value |= Integer.MIN_VALUE;
        return this.MutableState.loadCount(this);
    }
}
