/*
 * Resume state for BenefitsRepository.fetchSummary. invokeSuspend stores the awaited value in
 * result and re-enters fetchSummary with a null first argument and this object.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActionContinuation extends ContinuationImpl {
    public int label;
    public final BenefitsRepository owner;
    public Object result;

    public ActionContinuation(BenefitsRepository benefitsRepository, Continuation completion) {
        super(completion);
        this.owner = benefitsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSummary(null, this);
    }
}
