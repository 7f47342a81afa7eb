/*
 * invokeSuspend keeps the incoming value in SnapshotContextKt, sets the sign bit of value and
 * calls migrateValue with a null argument and itself on the constructor's MultiRoleHandler;
 * currentMutableSnapshot is not written here.
 */
package pipeline;

import app.core2.MultiRoleHandler;
import app.refresh.RefreshRequest;

public final class RequestContinuation extends az1.c_2 {
    public final MultiRoleHandler KeyException;
    public MultiRoleHandler MutableState;
    public Object SnapshotContextKt;
    public RefreshRequest currentMutableSnapshot;
    public int value;

    public RequestContinuation(MultiRoleHandler multiRoleHandler, az1.c_2 continuation) {
        super(continuation);
        this.KeyException = multiRoleHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SnapshotContextKt = obj;
        this.value |= Integer.MIN_VALUE;
        return this.KeyException.migrateValue(null, this);
    }
}
