/*
 * Resume state for SnapController.approach: invokeSuspend records the resumed value, sets the sign
 * bit of label to mark a resumption, and calls approach again with this object.
 */
package snapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnapController owner;

    public SnapContinuationB(SnapController snapController, Continuation continuation) {
        super(continuation);
        owner = snapController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.approach(null, 0.0f, null, this);
    }
}
