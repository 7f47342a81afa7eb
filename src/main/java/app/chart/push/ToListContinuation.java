/*
 * Saved state for a suspended NewAlertContext.collectAlerts: an Instrument, a list, several
 * collections, an iterator, the current HmrRange and three ints survive the suspension in these
 * fields.
 */
package app.chart.push;

import app.instrument.HmrRange;
import com.miralio.terminal.connection.model.Instrument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ToListContinuation extends ContinuationImpl {
    public Instrument L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public HmrRange L$4;
    public Collection L$5;
    public Collection L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final NewAlertContext owner;

    public ToListContinuation(NewAlertContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes collectAlerts with owner and this continuation, passing null for its three other
        // arguments, once label's top bit is set.
        return NewAlertContext.collectAlerts(this.owner, null, null, null, this);
    }
}
