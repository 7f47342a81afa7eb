/*
 * Holds the suspended state of the static OrderSender.sendOpenRequest, keeping the order
 * attributes across a pause.
 */
package app.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendOpenRequestContinuation extends ContinuationImpl {

    public int label;

    public final OrderSender sender;

    public Object result;

    public OrderAttributes attributes;

    public SendOpenRequestContinuation(OrderSender sender, Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The method is static, so the captured sender is handed in explicitly as the first
        // argument.
        return OrderSender.sendOpenRequest(sender, null, null, this);
    }
}
