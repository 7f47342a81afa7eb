/*
 * Resume state for ForecastRemoteDataSource.fetchUvIndex. invokeSuspend stores the awaited value
 * in result, flags label as a resumption and calls fetchUvIndex again with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChunkContinuation extends ContinuationImpl {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public ChunkContinuation(ForecastRemoteDataSource forecastRemoteDataSource, Continuation completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUvIndex(null, null, this);
    }
}
