/*
 * Lets DomainResolver.matchDomainPolicy resume after a suspension. invokeSuspend saves the
 * delivered value, flags resumeState, and re-enters that method with two null arguments and this
 * object. The host, domain, key, policy, marker, index and size fields give the owner places to
 * keep values between steps.
 */
package api.steps;

public final class FourthStepContinuation extends az1.c_2 {

    public Object result;
    public int resumeState;
    public String host;
    public String domain;
    public String key;
    public String policy;
    public q22.a_2 marker;
    public int index;
    public int size;
    public final DomainResolver owner;

    public FourthStepContinuation(DomainResolver domainResolver, az1.c_2 completion) {
        super(completion);
        this.owner = domainResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.matchDomainPolicy(null, null, this);
    }
}
