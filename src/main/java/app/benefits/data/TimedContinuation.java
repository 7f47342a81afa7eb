/*
 * Saves a Long timestamp and a BenefitsRepository reference for
 * BenefitsRepository.fetchEventsByPage while it is suspended. On resumption it stores the value
 * and calls fetchEventsByPage again with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimedContinuation extends ContinuationImpl {
    public Long timestamp;
    public BenefitsRepository mutex;
    public int label;
    public final BenefitsRepository owner;
    public Object result;

    public TimedContinuation(BenefitsRepository benefitsRepository, Continuation completion) {
        super(completion);
        this.owner = benefitsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsByPage(null, 0, null, this);
    }
}
