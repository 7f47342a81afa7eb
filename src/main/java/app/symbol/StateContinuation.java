/*
 * Resume frame for SuffixedSymbolProvider.appendSuffix: stores the result, sets the resume flag
 * and calls appendSuffix again with a null string and itself.
 */
package app.symbol;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SuffixedSymbolProvider instance;

    public StateContinuation(SuffixedSymbolProvider ss, ContinuationImpl continuation) {
        super(continuation);
        this.instance = ss;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee to resume from this continuation.
        this.label |= Integer.MIN_VALUE;
        return instance.appendSuffix(null, this);
    }

    /**
     * Field for a string saved across suspension, since the resumed call receives null.
     */
    public String methodId;
    public Object result;
    public int label;
}
