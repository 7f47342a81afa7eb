package app.chart2;

/**
 * Resumption frame for PortfolioRepository.fetchTradingSchedule. On resume it keeps the value,
 * marks the state and re-enters that method with null and itself.
 */
public final class ResumeWithD extends az1.c_2 {
    public String key;
    public int state;

    public Object result;
    public final PortfolioRepository owner;
    public ResumeWithD(PortfolioRepository component, az1.c_2 continuation) {
        super(continuation);
        this.owner = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchTradingSchedule(null, this);
    }
}
