/*
 * invokeSuspend keeps the incoming result and sets bit 31 of label, so its lower bits stay intact
 * while the value goes negative. It then returns whatever owner.stepR yields when given this
 * frame.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepR}.
 */
public final class StepRState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepRState(ComponentAccessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepR(this);
    }
}
