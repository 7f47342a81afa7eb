package app.benefits.data;

public final class ChunkContinuation extends az1.c_2 {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public ChunkContinuation(ForecastRemoteDataSource forecastRemoteDataSource, az1.c_2 completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The value is stored before the call, and fetchUvIndex receives this same frame.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUvIndex(null, null, this);
    }
}
