/*
 * Resume frame for NewAlertContext.onTradeRequest: invokeSuspend stores the resumed value in
 * payload, sets the sign bit of flags and re-enters onTradeRequest with a null first argument and
 * itself.
 */
package app.chart3;

import app.chart.model.Order;

public final class PriceTContinuation extends az1.c_2 {
    public Order result;
    public long sequence;
    public int label;
    public float scale;
    public Object payload;
    public int flags;
    public final NewAlertContext owner;

    public PriceTContinuation(NewAlertContext newAlertContext, az1.c_2 continuation) {
        super(continuation);
        this.owner = newAlertContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.payload = result;
        // Here flags, not label, carries the resume bit; the OR keeps its lower bits.
        this.flags |= Integer.MIN_VALUE;
        return owner.onTradeRequest(null, this);
    }
}
