/*
 * Resuming saves the delivered value in result and ORs 0x80000000 into label, making it negative
 * without losing its low bits. It then hands this frame to stepC and returns stepC's result.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepC}.
 * Delegates resumed computation back to the owner.
 */
public final class StepCState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepCState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepC(this);
    }
}
