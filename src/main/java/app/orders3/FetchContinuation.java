/*
 * Resume frame for OrderSyncRepository.createRecord: price, volume, index, holder and order keep
 * its locals across a suspension, and resuming re-enters createRecord with this frame.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    public double price;
    public double volume;
    public int index;
    public Object holder;
    public Order order;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how createRecord tells this resume from a fresh call with the null and
        // zero arguments below.
        this.label |= Integer.MIN_VALUE;
        return repository.createRecord(null, null, 0.0, 0.0, null, 0, null, this);
    }

    public int label;
}
