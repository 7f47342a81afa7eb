package app.repo;

import az1.c_2;

public final class RemoveContinuation extends c_2 {

    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public String key;

    public RemoveContinuation(TradeRemoteDataSource tradeRemoteDataSource, c_2 continuation) {
        super(continuation);
        this.outer = tradeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marks label with the sign bit, lower bits kept, then resumes fetchHistory with null and
        // zero arguments.
        return this.outer.fetchHistory(null, 0L, 0L, this);
    }
}
