package app.benefits.data;

import java.text.ParseException;

public final class WriteContinuation extends az1.c_2 {
    public int label;
    public final ForecastRemoteDataSource owner;
    public Object result;

    public WriteContinuation(ForecastRemoteDataSource forecastRemoteDataSource, az1.c_2 completion) {
        super(completion);
        this.owner = forecastRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ParseException {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAirQuality(null, null, this);
    }
}
