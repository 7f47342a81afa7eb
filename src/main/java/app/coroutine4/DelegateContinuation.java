/*
 * Resume state for the suspending runSuspend call on SettingsBinder. invokeSuspend stores the
 * resumed value, sets label's high bit, and re-enters runSuspend with this continuation as its
 * argument.
 */
package app.coroutine4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.settings.SettingsBinder;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsBinder delegate;

    public DelegateContinuation(SettingsBinder delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runSuspend(this);
    }
}
