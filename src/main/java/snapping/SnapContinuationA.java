/*
 * Resume state for SnapController.fling: result keeps a Function1 across a suspension, value
 * receives the resumed value, and label's sign bit marks the re-entry into fling.
 */
package snapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class SnapContinuationA extends ContinuationImpl {
    public Function1 result;
    public Object value;
    public int label;
    public final SnapController owner;

    public SnapContinuationA(SnapController snapController, Continuation continuation) {
        super(continuation);
        owner = snapController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.fling(null, 0.0f, null, this);
    }
}
