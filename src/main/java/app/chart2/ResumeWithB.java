/*
 * Resumption frame for PortfolioRepository.fetchLastTradeTime. On resume it records the value,
 * marks the state and re-enters that method with two nulls and itself; step and key are slots for
 * saved values.
 */
package app.chart2;

import app.instrument.Schedules;

public final class ResumeWithB extends az1.c_2 {
    public Schedules step;
    public String key;
    public int state;

    public Object result;
    public final PortfolioRepository owner;
    public ResumeWithB(PortfolioRepository component, az1.c_2 continuation) {
        super(continuation);
        this.owner = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchLastTradeTime(null, null, this);
    }
}
