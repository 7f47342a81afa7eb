/*
 * Continuation frame for ComponentAccessor.stepJ. Resuming saves the result, sets bit 31 of label,
 * and calls stepJ with this frame, passing its return value straight back.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepJState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepJState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepJ(this);
    }
}
