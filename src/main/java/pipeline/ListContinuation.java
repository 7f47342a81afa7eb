/*
 * invokeSuspend stores the received value in ValueContinuation, sets the sign bit of
 * BuilderContext and calls processItems with itself on the AccountPasswordValidator from the
 * constructor. TIME_MASK and iterator are not written in this class.
 */
package pipeline;

import java.util.Iterator;

import app.core2.AccountPasswordValidator;

public final class ListContinuation extends az1.c_2 {
    public int BuilderContext;
    public final AccountPasswordValidator SnapshotContextKt;
    public AccountPasswordValidator TIME_MASK;
    public Object ValueContinuation;
    public Iterator iterator;

    public ListContinuation(AccountPasswordValidator accountPasswordValidator, az1.c_2 continuation) {
        super(continuation);
        this.SnapshotContextKt = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ValueContinuation = obj;
        this.BuilderContext |= Integer.MIN_VALUE;
        return this.SnapshotContextKt.processItems(this);
    }
}
