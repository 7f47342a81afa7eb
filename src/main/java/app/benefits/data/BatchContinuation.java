/*
 * Carries the saved state of DividendRepository.fetchDividendHistory across suspensions: two
 * collections, an iterator, the current DividendResponse, a name, a done flag and int counters.
 * invokeSuspend records the delivered value and resumes fetchDividendHistory with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import dividends.api.DividendResponse;
import java.util.Collection;
import java.util.Iterator;

public final class BatchContinuation extends ContinuationImpl {
    public Collection collected;
    public boolean done;
    public int index;
    public Collection items;
    public Iterator iterator;
    public DividendResponse current;
    public String name;
    public int position;
    public int size;
    public int label;
    public final DividendRepository owner;
    public Object result;

    public BatchContinuation(DividendRepository dividendRepository, Continuation completion) {
        super(completion);
        this.owner = dividendRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells fetchDividendHistory this is a resumption; the lower bits keep its
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDividendHistory(null, null, null, false, 0, this);
    }
}
