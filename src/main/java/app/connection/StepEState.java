package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepE}.
 * Carries the result handed in when the step resumes.
 */
public final class StepEState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepEState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 turns label negative, while ORing leaves its lower 31 bits unchanged for the
        // re-entered step.
        this.label |= 0x80000000;
        return owner.stepE(this);
    }
}
