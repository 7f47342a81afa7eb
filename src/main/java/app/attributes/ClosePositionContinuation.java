/*
 * Holds the suspended state of PositionCloser.closePosition. Its fields keep the attributes,
 * opposite attributes, span, transaction, payload, flag and counters that must survive a pause. On
 * resume, invokeSuspend records the incoming result, sets the sign bit of label and calls
 * closePosition again, with this continuation as its only non-null argument.
 */
package app.attributes;

import java.io.IOException;
import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;

public final class ClosePositionContinuation extends ContinuationImpl {

    public boolean flag;

    public int index;

    public PositionCloser closer;

    public OrderAttrs attributes;

    public SpanOperation span;

    public int count;

    public OrderAttrs oppositeAttributes;

    public final PositionCloser positionCloser;

    public Object response;

    public TransactionOperation transaction;

    public int label;

    public Serializable payload;

    public Object result;

    public ClosePositionContinuation(PositionCloser positionCloser, Continuation completion) {
        super(completion);
        this.positionCloser = positionCloser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return positionCloser.closePosition(null, this);
    }
}
