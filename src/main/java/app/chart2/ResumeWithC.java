package app.chart2;

import java.util.Calendar;

import account5.Period;
import app.instrument.Schedules;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;

/**
 * Resumption frame for PortfolioRepository.resolveSessionRange. On resume it saves the incoming
 * value, sets the sign bit of state and calls the method again with two nulls and itself. The
 * schedules, market state provider, period, key and the two Calendar bounds are slots kept across
 * suspension.
 */
public final class ResumeWithC extends az1.c_2 {
    public Schedules step;
    public MarketStateProvider session;
    public Period source;
    public String key;
    public Calendar start;
    public Calendar end;

    public Object result;
    public int state;
    public final PortfolioRepository owner;
    public ResumeWithC(PortfolioRepository component, az1.c_2 continuation) {
        super(continuation);
        this.owner = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveSessionRange(null, null, this);
    }
}
