/*
 * Resume frame for LeverageProviderImpl.submitPayment: stores the incoming result, flags
 * resultFlags and calls submitPayment again with a null key, a null range and itself.
 */
package app.symbol;

import app.instrument.HmrRange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPaymentContinuation extends ContinuationImpl {
    public final LeverageProviderImpl owner;

    public SubmitPaymentContinuation(LeverageProviderImpl leverageProviderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = leverageProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee to resume from this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.submitPayment(null, null, this);
    }
    public Object result;
    public int resultFlags;
    /**
     * Keeps the HmrRange across suspension, because submitPayment is re-entered with a null range.
     */
    public HmrRange request;
}
