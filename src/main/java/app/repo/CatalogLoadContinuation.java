package app.repo;

import app.instrument.Order;

import java.util.LinkedHashMap;

import az1.c_2;

public final class CatalogLoadContinuation extends c_2 {

    public LinkedHashMap index;
    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public Order date;

    public CatalogLoadContinuation(TradeRemoteDataSource outer, c_2 continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its lower bits, then re-enters submitQuote with null
        // and zero arguments and this object.
        return this.outer.submitQuote(null, null, 0.0d, 0.0d, null, 0, null, this);
    }
}
