/*
 * Resume frame for ProxyProvider.deleteRange; on resume it stores the outcome and calls
 * deleteRange again with this frame.
 */
package app.orders3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PingContinuation extends ContinuationImpl {
    public PingContinuation(ProxyProvider proxyProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = proxyProvider;
    }

    public final ProxyProvider provider;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is how deleteRange tells this resume from a fresh call with 0L and 0L.
        this.label |= Integer.MIN_VALUE;
        return provider.deleteRange(0L, 0L, this);
    }
}
