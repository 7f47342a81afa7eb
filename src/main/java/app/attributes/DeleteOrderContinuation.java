/*
 * Holds the suspended state of DeleteOrderUseCase.deleteOrder, keeping the order across a pause.
 * invokeSuspend saves the resume value, flags label with its sign bit and re-enters deleteOrder.
 */
package app.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.miralio.terminal.connection.model.Order;

public final class DeleteOrderContinuation extends ContinuationImpl {

    public int label;

    public final DeleteOrderUseCase deleteOrderUseCase;

    public Object result;

    public Order order;

    public DeleteOrderContinuation(DeleteOrderUseCase deleteOrderUseCase, Continuation completion) {
        super(completion);
        this.deleteOrderUseCase = deleteOrderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return deleteOrderUseCase.deleteOrder(null, this);
    }
}
