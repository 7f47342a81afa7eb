/*
 * Resume state for ForecastRemoteDataSource.fetchHistory. invokeSuspend keeps the awaited value,
 * sets the resumption bit and calls fetchHistory with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public ReadContinuation(ForecastRemoteDataSource forecastRemoteDataSource, Continuation completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHistory(null, null, this);
    }
}
