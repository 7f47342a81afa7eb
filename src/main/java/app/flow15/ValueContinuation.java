/*
 * Suspension state for ModifyGroupBuyViewModel.fetchQuote that saves the instrument; each resume
 * records the result, marks label's top bit, and re-calls fetchQuote with a null argument and this
 * object.
 */
package app.flow15;

import com.miralio.terminal.connection.model.Instrument;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Instrument instrument;
    public Object result;
    public int label;
    public final ModifyGroupBuyViewModel owner;

    public ValueContinuation(ModifyGroupBuyViewModel owner, kotlin.coroutines.Continuation completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchQuote(null, this);
    }
}
