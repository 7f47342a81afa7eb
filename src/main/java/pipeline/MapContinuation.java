/*
 * On resume, the incoming value lands in SnapshotContextKt, BuilderContext gets its sign bit set,
 * and processRecords runs on the constructor's AccountPasswordValidator with this object.
 * ValueContinuation and iterator are not written here.
 */
package pipeline;

import java.util.Iterator;

import app.core2.AccountPasswordValidator;

public final class MapContinuation extends az1.c_2 {
    public int BuilderContext;
    public Object SnapshotContextKt;
    public final AccountPasswordValidator TIME_MASK;
    public AccountPasswordValidator ValueContinuation;
    public Iterator iterator;

    public MapContinuation(AccountPasswordValidator accountPasswordValidator, az1.c_2 continuation) {
        super(continuation);
        this.TIME_MASK = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SnapshotContextKt = obj;
        this.BuilderContext |= Integer.MIN_VALUE;
        return this.TIME_MASK.processRecords(this);
    }
}
