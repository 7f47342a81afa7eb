package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepH}.
 */
public final class StepHState extends ContinuationImpl {

    public final ComponentAccessor owner;
    /**
     * Contains the result that is delivered when the suspended step resumes.
     */
    public Object result;
    /**
     * Represents the continuation's program counter.
     */
    public int label;

    public StepHState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the frame as resumed before re-entering the step.
        this.label |= 0x80000000;
        // The frame itself is passed, so stepH reads result and label from it rather than from any
        // argument.
        return owner.stepH(this);
    }
}
