/*
 * Suspend-point holder for BidAskPriceRepository.fetchPage. Resuming records the result and calls
 * fetchPage again with null, zero and false arguments plus itself, returning that call's value.
 */
package app.pipeline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkFlusher extends ContinuationImpl {

    public Object result;
    public int label;
    public final BidAskPriceRepository outer;

    public ChunkFlusher(BidAskPriceRepository bidAskPriceRepository, Continuation continuation) {
        super(continuation);
        this.outer = bidAskPriceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low state bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPage(null, 0, false, 0L, 0, this);
    }
}
