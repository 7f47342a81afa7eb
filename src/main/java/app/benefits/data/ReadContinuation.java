package app.benefits.data;

public final class ReadContinuation extends az1.c_2 {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public ReadContinuation(ForecastRemoteDataSource forecastRemoteDataSource, az1.c_2 completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Forces label negative while preserving its lower 31 bits, then re-enters fetchHistory.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHistory(null, null, this);
    }
}
