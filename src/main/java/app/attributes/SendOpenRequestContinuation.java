package app.attributes;

import az1.c_2;

public final class SendOpenRequestContinuation extends c_2 {

    public int label;

    public final OrderSender sender;

    public Object result;

    public OrderAttributes attributes;

    public SendOpenRequestContinuation(OrderSender sender, c_2 completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        label |= 0x80000000;
        // sendOpenRequest is static, so the sender is passed explicitly.
        return OrderSender.sendOpenRequest(sender, null, null, this);
    }
}
