package app.chart2;

import app.di8.TerminalComponent;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

/**
 * Resumption frame for TpslVolumeCalculator.calculateTpslVolume. On resume it stores the value,
 * sets the sign bit of state and calls that method again with two null arguments and itself. The
 * order types, instrument, component, counters and three doubles are slots kept across suspension;
 * nothing in this class reads them.
 */
public final class ResumeStateMachine extends az1.c_2 {
    public TpslVolumeCalculator source;
    public TerminalComponent config2;
    public Instrument config;
    public Order.Type first;
    public Order.Type second;

    public int index1;
    public int index2;
    public int count;
    public double low;
    public double high;
    public double mid;
    public Object result;
    /**
     * Only the sign bit is added on resume; the remaining bits are left for the owner.
     */
    public int state;
    public final TpslVolumeCalculator owner;

    public ResumeStateMachine(TpslVolumeCalculator calculator, az1.c_2 continuation) {
        super(continuation);
        this.owner = calculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.calculateTpslVolume(null, null, this);
    }
}
