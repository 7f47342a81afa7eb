/*
 * invokeSuspend saves the value it receives in TIME_MASK, sets the top bit of MutableState and
 * calls migrateAllEvents on the MultiRoleHandler given at construction, passing itself.
 */
package pipeline;

import app.core2.MultiRoleHandler;

public final class PipelineContinuation extends az1.c_2 {
    public int MutableState;
    public final MultiRoleHandler SnapshotContextKt;
    public Object TIME_MASK;
    public MultiRoleHandler ValueContinuation;

    public PipelineContinuation(MultiRoleHandler multiRoleHandler, az1.c_2 continuation) {
        super(continuation);
        this.SnapshotContextKt = multiRoleHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.TIME_MASK = obj;
        this.MutableState |= Integer.MIN_VALUE;
        return this.SnapshotContextKt.migrateAllEvents(this);
    }
}
