/*
 * Keeps the suspended state of an AccountCardEventCollector emit call; on resume, invokeSuspend
 * saves the result and re-enters emit with this object.
 */
package account.card;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountCardEventCollector collector;

    public CardEmitContinuation(AccountCardEventCollector accountCardEventCollector, Continuation completion) {
        this.collector = accountCardEventCollector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks the label as a resume, so emit reuses this continuation instead of
        // building a new one.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
