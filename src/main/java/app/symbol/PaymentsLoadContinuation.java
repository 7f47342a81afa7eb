/*
 * Resume frame for SuffixedSymbolProvider.loadPayments: keeps the result and saved request values,
 * and re-enters loadPayments with itself once resumed.
 */
package app.symbol;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentsLoadContinuation extends ContinuationImpl {
    public final SuffixedSymbolProvider owner;

    public PaymentsLoadContinuation(SuffixedSymbolProvider ss, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ss;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee to resume from this continuation.
        this.label |= Integer.MIN_VALUE;
        // With both arguments null, values saved before suspending, such as request and params,
        // are reachable only through this object.
        return owner.loadPayments(null, null, this);
    }

    public Order.Type request;
    public Object result;
    public int label;
    public PaymentService method;
    public Instrument params;
}
