/*
 * Uses the same resume pattern for SuffixedSymbolProvider.loadHistory: stores the incoming result,
 * flags itself and calls loadHistory again with null arguments.
 */
package app.symbol;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryLoadContinuation extends ContinuationImpl {
    public final SuffixedSymbolProvider instance;

    public HistoryLoadContinuation(SuffixedSymbolProvider ss, ContinuationImpl continuation) {
        super(continuation);
        this.instance = ss;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee to resume from this continuation.
        this.label |= Integer.MIN_VALUE;
        return instance.loadHistory(null, null, this);
    }

    public int label;
    public PaymentService method;
    public Order.Type request;
    public Object result;
    public Instrument params;
}
