/*
 * Continuation for CardStateMapper.refreshState: resuming saves the result, sets the sign bit of
 * resumeLabel and calls refreshState again with null and this object.
 */
package app.coroutines.status;

import cards.CardStateMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentRefreshState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final CardStateMapper mapper;

    public PaymentRefreshState(CardStateMapper cardStateMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = cardStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.mapper.refreshState(null, this);
    }
}
