package app.pipeline2;

import az1.c_2;

public final class ChunkReader extends c_2 {

    public Object result;
    public int label;
    public final BidAskPriceRepository outer;

    public ChunkReader(BidAskPriceRepository bidAskPriceRepository, c_2 continuation) {
        super(continuation);
        this.outer = bidAskPriceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes BidAskPriceRepository.fetchRange with null, zero and false arguments; the sign
        // bit on label is set first.
        return this.outer.fetchRange(null, 0, false, 0L, 0L, this);
    }
}
