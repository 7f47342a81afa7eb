/*
 * Saved locals for a suspended InstrumentAlertsViewModel.buildAlertItems: a list, collections, an
 * iterator, the current HmrRange and three ints, kept in fields so the call can continue after a
 * suspension.
 */
package app.chart.push;

import app.instrument.HmrRange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListCollectContinuation extends ContinuationImpl {
    public List L$0;
    public Collection L$1;
    public Iterator L$2;
    public HmrRange L$3;
    public Collection L$4;
    public Collection L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final InstrumentAlertsViewModel owner;

    public ListCollectContinuation(InstrumentAlertsViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters buildAlertItems with owner and this continuation, passing null for the two
        // other arguments once label's top bit is set.
        return InstrumentAlertsViewModel.buildAlertItems(this.owner, null, null, this);
    }
}
