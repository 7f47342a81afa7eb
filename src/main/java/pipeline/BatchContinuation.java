/*
 * Resumes MultiRoleHandler.migrateEventFiles: invokeSuspend stores the value it receives in
 * MutableState and calls migrateEventFiles on the handler given at construction. The iterators,
 * list, record, string and second handler field are not written in this class.
 */
package pipeline;

import java.util.Iterator;
import java.util.List;

import app.core2.MultiRoleHandler;
import app.identity.IdentityRecord;

public final class BatchContinuation extends az1.c_2 {
    public int InvalidKeyException;
    public IdentityRecord JvmClassMappingKt;
    public final MultiRoleHandler KeyException;
    public Object MutableState;
    public MultiRoleHandler SnapshotContextKt;
    public int TIME_MASK;
    public Iterator ValueContinuation;
    public List currentMutableSnapshot;
    public Iterator length;
    public String value;

    public BatchContinuation(MultiRoleHandler multiRoleHandler, az1.c_2 continuation) {
        super(continuation);
        this.KeyException = multiRoleHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.MutableState = obj;
        // A TIME_MASK of 3 becomes -2147483645, keeping 3 in the low bits.
        this.TIME_MASK |= Integer.MIN_VALUE;
        return this.KeyException.migrateEventFiles(this);
    }
}
