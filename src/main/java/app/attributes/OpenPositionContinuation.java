/*
 * Holds the suspended state of OrderSender.openPosition. Its fields keep the attributes, opposite
 * attributes, two spans, transaction, payload, flags, counters and last sender across a pause.
 * invokeSuspend stores the resume value, flags label and re-enters openPosition. Any IOException
 * from that call leaves unwrapped through sneakyThrow.
 */
package app.attributes;

import java.io.IOException;
import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;

public final class OpenPositionContinuation extends ContinuationImpl {

    public boolean flagA;

    public int index;

    public final OrderSender sender;

    public int label;

    public Object result;

    public boolean flagB;

    public OrderAttributes oppositeAttributes;

    public OrderSender lastSender;

    public SpanOperation span;

    public TransactionOperation transaction;

    public SpanOperation childSpan;

    public int count;

    public OrderAttributes attributes;

    public Serializable payload;

    public OpenPositionContinuation(OrderSender sender, Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // openPosition declares IOException, which is rethrown unwrapped.
        try {
            return sender.openPosition(null, this);
        } catch (IOException e) {
            // sneakyThrow never returns normally, so this throw is never reached; it only
            // satisfies the compiler's need for a return or throw.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the checked exception propagates
        // as is, though invokeSuspend does not declare it.
        throw (T) thrown;
    }
}
