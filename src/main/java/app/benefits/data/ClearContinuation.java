package app.benefits.data;

public final class ClearContinuation extends az1.c_2 {
    public int label;
    public final ForecastUseCase owner;
    public Object result;

    public ClearContinuation(ForecastUseCase forecastUseCase, az1.c_2 completion) {
        super(completion);
        this.owner = forecastUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // fetchLatest takes only the continuation, so this frame is its sole argument.
        return this.owner.fetchLatest(this);
    }
}
