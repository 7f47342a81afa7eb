/*
 * Resume state for ForecastRemoteDataSource.fetchHourlyForecast. invokeSuspend records the awaited
 * value, sets the sign bit of label and calls fetchHourlyForecast with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public LoadContinuation(ForecastRemoteDataSource forecastRemoteDataSource, Continuation completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHourlyForecast(null, null, this);
    }
}
