/*
 * Continuation frame for OrderCalculationUseCase.calculateOrder. invokeSuspend saves the value it
 * is resumed with, sets the sign bit of signState and calls calculateOrder again with null and
 * this frame. The many public fields give the owner room to keep its working values between
 * suspensions.
 */
package app.order;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import app.ui.actions.ChartSettings;

public final class RecalcContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Every field except owner is public and mutable. Within this class only result and signState
     * are written, so the others hold whatever calculateOrder puts there.
     */
    public Instrument position;
    public final OrderCalculationUseCase owner;
    public int signState;
    public Object result;
    public double volume;
    public Double rate;
    public Order.Type side;
    public Double price;
    public Order.Type nextSide;
    public int stepIndex;
    public double spread;
    public int count;
    public ChartSettings mode;
    public Double fee;
    public Order.Type prevSide;
    public Instrument prevPosition;

    public RecalcContinuation(OrderCalculationUseCase owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets bit 31 only and leaves any lower bits intact.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.calculateOrder(null, this);
    }

}
