/*
 * Lets DomainResolver.resolveRequestDomain resume after a suspension. invokeSuspend saves the
 * delivered value in result, flags resumeState, and re-enters that method with null as its first
 * argument and this object as its continuation. The account and resolver fields give the owner
 * places to keep values between steps.
 */
package api.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import account4.AccountModel;

public final class FirstStepContinuation extends ContinuationImpl {

    public Object result;
    public int resumeState;
    public AccountModel account;
    public DomainResolver resolver;
    public final DomainResolver owner;

    public FirstStepContinuation(DomainResolver domainResolver, Continuation completion) {
        super(completion);
        this.owner = domainResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resolveRequestDomain(null, this);
    }
}
