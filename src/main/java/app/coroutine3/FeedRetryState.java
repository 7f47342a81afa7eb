package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation frame for {@link CachedSymbolProvider#resolveSymbol}.
 */
public final class FeedRetryState extends ContinuationImpl {

    public final CachedSymbolProvider owner;
    public Object result;
    public int label;
    /**
     * Re-entry passes null for every argument, so any value the step still needs, such as symbol
     * and interval, must be held in these fields.
     */
    public String symbol;
    public String interval;

    public FeedRetryState(CachedSymbolProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enter the suspend function with this continuation so it
        // resumes at the saved label.
        return CachedSymbolProvider.resolveSymbol(owner, null, null, null, this);
    }
}
