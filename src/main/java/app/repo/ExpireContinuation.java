package app.repo;

import java.util.LinkedHashMap;

import az1.c_2;

public final class ExpireContinuation extends c_2 {

    public LinkedHashMap index;
    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public long timestamp;

    public ExpireContinuation(TradeRemoteDataSource outer, c_2 continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marks label with the sign bit, lower bits kept, then resumes updateRates with null, zero
        // and false arguments and this object.
        return this.outer.updateRates(null, 0L, null, false, 0.0d, 0.0d, 0.0d, null, this);
    }
}
