/*
 * Continuation for SessionHolder.trackPositions. When resumed, it records the delivered result,
 * sets signState's sign bit and re-enters trackPositions with three null arguments and this frame.
 */
package app.order;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;
import app.ui.actions.FormState;
import app.ui.actions.NewOrderParams;
import app.util4.SessionHolder;
import java.util.List;

public final class ReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionHolder owner;
    public int signState;
    public Object result;
    /**
     * These public slots, including the trade lists, index and done flag, are free for the owner
     * to fill. This class writes only result and signState.
     */
    public TransactionOperation account;
    public NewOrderParams strategy;
    public FormState params;
    public SpanOperation series;
    public List trades;
    public int index;
    public boolean done;
    public List buys;
    public List sells;

    public ReportContinuation(SessionHolder holder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit through OR leaves the lower bits of signState unchanged.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.trackPositions(null, null, null, this);
    }

}
