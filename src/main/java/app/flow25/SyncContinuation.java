/*
 * Suspend-point holder for ProfileRemoteSource.fetchPage that carries an account across
 * suspension. On resume it stores the result and re-enters fetchPage with null arguments and
 * itself.
 */
package app.flow25;

import account4.AccountModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProfileRemoteSource outer;
    public AccountModel session;

    public SyncContinuation(ProfileRemoteSource outer, Continuation completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the low bits of label are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPage(null, null, this);
    }
}
