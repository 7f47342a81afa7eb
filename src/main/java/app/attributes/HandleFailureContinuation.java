/*
 * Holds the suspended state of OrderSender.handleFailure, keeping a TradingDisabledException
 * across a pause. invokeSuspend saves the resume value, sets label's sign bit and calls
 * handleFailure again.
 */
package app.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import market.network.TradingDisabledException;

public final class HandleFailureContinuation extends ContinuationImpl {

    public int label;

    public final OrderSender sender;

    public Object result;

    public TradingDisabledException exception;

    public HandleFailureContinuation(OrderSender sender, Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return sender.handleFailure(null, this);
    }
}
