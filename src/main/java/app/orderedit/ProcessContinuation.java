/*
 * Saved state for a suspended OrderEditViewModel.loadQuoteFlow call, with source keeping the
 * instrument across suspensions. invokeSuspend stores the result, sets label's sign bit to mark
 * resumption, and re-enters loadQuoteFlow with a null instrument and this continuation.
 */
package app.orderedit;

import com.miralio.terminal.connection.model.Instrument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Instrument source;
    public Object result;
    public int label;
    public final OrderEditViewModel owner;

    public ProcessContinuation(OrderEditViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadQuoteFlow((Instrument) null, this);
    }
}
