/*
 * Continuation for DelegatingHolder.awaitFirstValue that keeps the resumed result and the state
 * label between suspensions.
 */
package elvovex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core2.DelegatingHolder;

public final class ElvoVexContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegatingHolder owner;

    public ElvoVexContinuation(DelegatingHolder delegatingHolder, Continuation completion) {
        super(completion);
        this.owner = delegatingHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set on label marks the next call as a resume, so awaitFirstValue takes its
        // state from this continuation and the null argument is not needed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitFirstValue(null, this);
    }
}
