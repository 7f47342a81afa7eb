package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.miralio.terminal.connection.model.Instrument;

/**
 * Resumption frame for the static OrderAvailability.resolveTradeMode. On resume it saves the
 * value, flags the state and calls that method with the owner, null and itself; config is a slot
 * for an instrument.
 */
public final class ResumeWithL extends ContinuationImpl {
    public Instrument config;

    public Object result;
    public int state;
    public final OrderAvailability owner;

    public ResumeWithL(OrderAvailability availability, Continuation continuation) {
        super(continuation);
        this.owner = availability;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return OrderAvailability.resolveTradeMode(this.owner, null, this);
    }
}
