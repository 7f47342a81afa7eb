/*
 * Suspend-point holder for MultiTypeHolder.fetchPage that keeps a url and an account across
 * suspension. On resume it stores the result and re-enters fetchPage with null arguments and
 * itself, returning that call's value.
 */
package app.flow25;

import account4.AccountModel;
import app.di8.MultiTypeHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiTypeHolder outer;
    public String url;
    public AccountModel session;

    public FetchContinuation(MultiTypeHolder holder, Continuation completion) {
        super(completion);
        this.outer = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the state number in the low bits survives the resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPage(null, null, this);
    }
}
