/*
 * Suspend-point holder for MultiTypeHolder.save. Resuming records the incoming value, marks label
 * and calls save again with this object, returning what save returns.
 */
package app.flow25;

import app.di8.MultiTypeHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiTypeHolder outer;

    public SaveContinuation(MultiTypeHolder outer, Continuation completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low state bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.save(this);
    }
}
