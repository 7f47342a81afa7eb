/*
 * Resume state for ForecastUseCase.fetchLatest. invokeSuspend stores the delivered value, sets the
 * resumption bit on label and re-enters fetchLatest.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public final ForecastUseCase owner;
    public Object result;

    public ClearContinuation(ForecastUseCase forecastUseCase, Continuation completion) {
        super(completion);
        this.owner = forecastUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLatest(this);
    }
}
