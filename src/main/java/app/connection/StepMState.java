/*
 * Resuming stores the delivered value and ORs 0x80000000 into label, so the low bits survive while
 * the int goes negative. It then returns whatever owner.stepM produces for this frame.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepM}.
 */
public final class StepMState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepMState(ComponentAccessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepM(this);
    }
}
