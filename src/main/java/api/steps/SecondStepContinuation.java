/*
 * Lets DomainResolver.fetchCurrentDomain resume after a suspension. invokeSuspend saves the
 * delivered value in result, flags resumeState, and calls that method again with this object as
 * its only argument. The class has no fields beyond result, resumeState and owner.
 */
package api.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

    public Object result;
    public int resumeState;
    public final DomainResolver owner;

    public SecondStepContinuation(DomainResolver domainResolver, Continuation completion) {
        super(completion);
        this.owner = domainResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentDomain(this);
    }
}
