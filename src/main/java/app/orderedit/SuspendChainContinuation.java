/*
 * Saved state for a suspended OrderEditViewModel.buildEditState call. Its fields keep the view
 * model, orders, order list, instrument, several flows and two counters across suspension points.
 * invokeSuspend stores the result, sets label's sign bit to mark resumption, and re-enters
 * buildEditState with the owner, a null second argument and this continuation, so the call
 * continues from these fields.
 */
package app.orderedit;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendChainContinuation extends ContinuationImpl {
    public OrderEditViewModel cursor;
    public Flow merged;
    public Order target;
    public OrderList state;
    public Order buffer;
    public Flow left;
    public Flow right;
    public Instrument source;
    public Flow first;
    public Flow second;
    public Flow third;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final OrderEditViewModel owner;

    public SuspendChainContinuation(OrderEditViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderEditViewModel.buildEditState(this.owner, null, this);
    }
}
