/*
 * Continuation for OrderCalculationUseCase.calculateMarketValue. On resumption it stores the
 * result, sets signState's sign bit and calls calculateMarketValue again with null, 0.0 and this
 * frame.
 */
package app.order;

import com.miralio.terminal.connection.model.Instrument;

public final class MarginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderCalculationUseCase owner;
    public int signState;
    public Object result;
    /**
     * position and rate are public slots the owner may fill. Nothing in this class assigns them.
     */
    public Instrument position;
    public double rate;

    public MarginContinuation(OrderCalculationUseCase owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so any low bits already in signState remain.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.calculateMarketValue(null, 0.0, this);
    }

}
