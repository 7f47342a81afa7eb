/*
 * Lets DefaultSymbolSelector.applyFirstSymbol resume after a suspension. invokeSuspend keeps the
 * delivered value in result, flags resumeState, and calls that method again with this object. It
 * returns whatever that call returns to the coroutine machinery.
 */
package app.di.factories;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {

    public int resumeState;
    public Object result;
    public final DefaultSymbolSelector owner;

    public DelegatingContinuation(DefaultSymbolSelector defaultSymbolSelector, Continuation completion) {
        super(completion);
        this.owner = defaultSymbolSelector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.applyFirstSymbol(this);
    }
}
