/*
 * Continuation for CommissionCalculator.calculateCommission that keeps loop state across
 * suspensions: the item list, its iterator, an index, a running count and a double sum, plus the
 * result and state label.
 */
package app.flow.process;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ProcessContinuation extends ContinuationImpl {
    public int count;
    public double sum;
    public Object result;
    public int label;
    public final CommissionCalculator owner;
    public List items;
    public Iterator iterator;
    public int index;

    public ProcessContinuation(CommissionCalculator commissionCalculator, Continuation completion) {
        super(completion);
        this.owner = commissionCalculator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set on label marks a resume, so calculateCommission can tell this call from
        // a fresh one and read its loop state back from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.calculateCommission(null, this);
    }
}
