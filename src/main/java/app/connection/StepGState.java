/*
 * Resuming keeps the incoming value in result and sets bit 31 of label, leaving the rest intact.
 * It returns whatever owner.stepG gives back when called with this frame.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ComponentAccessor#stepG}.
 */
public final class StepGState extends ContinuationImpl {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepGState(ComponentAccessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepG(this);
    }
}
