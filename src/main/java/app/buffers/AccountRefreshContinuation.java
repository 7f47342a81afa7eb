/*
 * Suspension state for TerminalViewModel.resolveSignal. When the suspended call resumes,
 * invokeSuspend keeps the incoming value in result and re-enters resolveSignal with this object
 * and null for the other two arguments. Any value resolveSignal needs after resuming must
 * therefore come from the public fields here, not from those arguments.
 */
package app.buffers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import analytics4.Origin;

import com.miralio.terminal.connection.model.Order;

import order.signal.NewOrderFromSignal;

public final class AccountRefreshContinuation extends ContinuationImpl {
    public NewOrderFromSignal account;
    public Double ask;
    public Double bid;
    public int count;
    public String currency;
    public int digits;
    public Origin instrument;
    public String label;
    public int label2;
    public Double mid;
    public Order.Type rate;
    /**
     * Value the continuation was resumed with, success or failure, kept for resolveSignal to read.
     */
    public Object result;
    public double ratio;
    public final TerminalViewModel owner;
    public BoxMeasurer snapshot;
    public int steps;
    public String symbol;
    public Long timestamp;

    public AccountRefreshContinuation(TerminalViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label2 |= Integer.MIN_VALUE;
        return TerminalViewModel.resolveSignal(this.owner, null, null, this);
    }
}
