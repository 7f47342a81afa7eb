/*
 * Resume state for ForecastRemoteDataSource.fetchWindForecast. invokeSuspend stores the delivered
 * value in result, sets the sign bit of label and re-enters fetchWindForecast with this object.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.text.ParseException;

public final class SerializeContinuation extends ContinuationImpl {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public SerializeContinuation(ForecastRemoteDataSource forecastRemoteDataSource, Continuation completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWindForecast(null, null, this);
    }
}
