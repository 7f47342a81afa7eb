/*
 * Resume frame for ProxyProvider.sendBatch: name, mode, items and attributes hold its locals
 * across a suspension, and resuming calls sendBatch again with this frame.
 */
package app.orders3;

import app.instrument.ExecutionMode;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListRequestContinuation extends ContinuationImpl {
    public ListRequestContinuation(ProxyProvider proxyProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = proxyProvider;
    }

    public final ProxyProvider provider;

    public int label;
    public Object result;
    public String name;
    public ExecutionMode mode;
    public List items;
    public Map attributes;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is how sendBatch tells this resume from a fresh call with four null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return provider.sendBatch(null, null, null, null, this);
    }
}
