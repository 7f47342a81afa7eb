/*
 * Resume frame for ProxyProvider.fetchConfig: symbol, name, mode, quote and attributes keep its
 * locals across a suspension, and resuming calls fetchConfig again with this frame.
 */
package app.orders3;

import app.instrument.ExecutionMode;
import app.instrument.Quote;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRequestContinuation extends ContinuationImpl {
    public SendRequestContinuation(ProxyProvider proxyProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = proxyProvider;
    }

    public final ProxyProvider provider;
    public int label;
    public Object result;
    public String symbol;
    public String name;
    public ExecutionMode mode;
    public Quote quote;
    public Map attributes;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is how fetchConfig tells this resume from a fresh call with five null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return provider.fetchConfig(null, null, null, null, null, this);
    }
}
