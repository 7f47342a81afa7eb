/*
 * Stores each resumed value in length, sets the sign bit of ArithmeticException and re-enters
 * migrateAllKeys on the constructor's MultiRoleHandler with this object.
 */
package pipeline;

import app.core2.MultiRoleHandler;

public final class RecordContinuation extends az1.c_2 {
    public int ArithmeticException;
    public final MultiRoleHandler SnapshotContextKt;
    public Object length;
    public MultiRoleHandler value;

    public RecordContinuation(MultiRoleHandler multiRoleHandler, az1.c_2 continuation) {
        super(continuation);
        this.SnapshotContextKt = multiRoleHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.length = obj;
        this.ArithmeticException |= Integer.MIN_VALUE;
        return this.SnapshotContextKt.migrateAllKeys(this);
    }
}
