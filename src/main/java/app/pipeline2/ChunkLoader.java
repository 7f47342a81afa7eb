/*
 * Suspend-point holder for AskPriceRepository.fetchRange. Resuming records the result and calls
 * fetchRange again with null, zero and false arguments plus itself, returning that call's value.
 */
package app.pipeline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkLoader extends ContinuationImpl {

    public Object result;
    public int label;
    public final AskPriceRepository outer;

    public ChunkLoader(AskPriceRepository askPriceRepository, Continuation continuation) {
        super(continuation);
        this.outer = askPriceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low state bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchRange(null, 0, false, 0L, 0L, this);
    }
}
