package app.attributes;

import az1.c_2;

import market.network.TradingDisabledException;

public final class HandleFailureContinuation extends c_2 {

    public int label;

    public final OrderSender sender;

    public Object result;

    public TradingDisabledException exception;

    public HandleFailureContinuation(OrderSender sender, c_2 completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit 0x80000000 of label while keeping its lower bits, then re-enters
        // handleFailure with this object.
        label |= 0x80000000;
        return sender.handleFailure(null, this);
    }
}
