/*
 * Continuation for MultiRoleWrapper.sync: resuming stores the result, sets the sign bit of
 * resumeLabel and calls sync again with this object as its only argument.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.MultiRoleWrapper;

public final class VaultSyncState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final MultiRoleWrapper wrapper;

    public VaultSyncState(MultiRoleWrapper multiRoleWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = multiRoleWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.wrapper.sync(this);
    }
}
