package app.pipeline2;

import az1.c_2;

public final class ChunkWriter extends c_2 {

    public Object result;
    public int label;
    public final AskPriceRepository outer;

    public ChunkWriter(AskPriceRepository askPriceRepository, c_2 continuation) {
        super(continuation);
        this.outer = askPriceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchPage on AskPriceRepository with null, zero and false arguments, after
        // marking the sign bit of label.
        return this.outer.fetchPage(null, 0, false, 0L, 0, this);
    }
}
