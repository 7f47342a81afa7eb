/*
 * Keeps a String key for BenefitsRepository.fetchEventsByToken while it is suspended. On
 * resumption it stores the value and re-enters fetchEventsByToken with itself.
 */
package app.benefits.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class KeyedContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final BenefitsRepository owner;
    public Object result;

    public KeyedContinuation(BenefitsRepository benefitsRepository, Continuation completion) {
        super(completion);
        this.owner = benefitsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsByToken(null, 0, null, this);
    }
}
