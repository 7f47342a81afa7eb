/*
 * Continuation frame for OrderSyncRepository.upsertOrder: the public fields keep its locals across
 * a suspension, and resuming calls upsertOrder again with this frame.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;
    public boolean flag;
    public Object result;
    public j22.u1_2 cursor;
    public q22.a_2 callback;
    public Order order;
    public List items;
    public int spillCount;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state tells upsertOrder it is resuming, so it reads these fields rather
        // than the null and false arguments below.
        this.state |= Integer.MIN_VALUE;
        return repository.upsertOrder(null, null, null, false, this);
    }

    public int state;
}
