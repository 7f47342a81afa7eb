/*
 * Resumes fetchDomains on its GeneratedDomainsStore after suspension and wraps a finished String
 * result in a Domain.
 */
package app.data.request;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.domain.Domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneratedDomainsStore owner;

    public FetchContinuation(GeneratedDomainsStore generatedDomainsStore, Continuation continuation) {
        super(continuation);
        this.owner = generatedDomainsStore;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.fetchDomains(this);
        // If the fetch suspends again, the marker is passed up unchanged so the caller suspends
        // too; any other result must be a String.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Domain((String) obj);
    }
}
