/*
 * Suspend-point holder for ScrollConnection.onPostFling that keeps a timestamp and a
 * ScrollConnection reference across suspension. On resume it stores the result and re-enters
 * onPostFling with zeros and itself.
 */
package app.topbar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScrollConnection outer;
    public long timestamp;
    public ScrollConnection owner;

    public LoopContinuation(ScrollConnection scrollConnection, Continuation continuation) {
        super(continuation);
        this.outer = scrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low state bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.onPostFling(0L, 0L, this);
    }
}
