/*
 * Lets DomainResolver.cacheDomainPolicy resume after a suspension. invokeSuspend saves the
 * delivered value in result, flags resumeState, and calls that method again with this object. The
 * domain, mutex and cached fields give the owner places to keep values between steps.
 */
package api.steps;

public final class FifthStepContinuation extends az1.c_2 {

    public Object result;
    public int resumeState;
    public String domain;
    public q22.c_2 mutex;
    public boolean cached;
    public final DomainResolver owner;

    public FifthStepContinuation(DomainResolver domainResolver, az1.c_2 completion) {
        super(completion);
        this.owner = domainResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.cacheDomainPolicy(null, false, this);
    }
}
