package app.attributes;

import az1.c_2;

import app.instrument.Order;

public final class DeleteOrderContinuation extends c_2 {

    public int label;

    public final DeleteOrderUseCase deleteOrderUseCase;

    public Object result;

    public Order order;

    public DeleteOrderContinuation(DeleteOrderUseCase deleteOrderUseCase, c_2 completion) {
        super(completion);
        this.deleteOrderUseCase = deleteOrderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit 0x80000000 of label while keeping its lower bits, then re-enters
        // deleteOrder with this object.
        label |= 0x80000000;
        return deleteOrderUseCase.deleteOrder(null, this);
    }
}
