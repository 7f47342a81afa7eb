package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepB}.
 *
 * invokeSuspend sets bit 31 (0x80000000) of the label before
 * delegating back to the step.
 */
public final class StepBState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepBState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // This is stored before the label change and re-entry, so stepB sees this resume's value
        // on the frame.
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepB(this);
    }
}
