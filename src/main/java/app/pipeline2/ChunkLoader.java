package app.pipeline2;

import az1.c_2;

public final class ChunkLoader extends c_2 {

    public Object result;
    public int label;
    public final AskPriceRepository outer;

    public ChunkLoader(AskPriceRepository askPriceRepository, c_2 continuation) {
        super(continuation);
        this.outer = askPriceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchRange with null, zero and false arguments, after the sign bit is set on
        // label.
        return this.outer.fetchRange(null, 0, false, 0L, 0L, this);
    }
}
