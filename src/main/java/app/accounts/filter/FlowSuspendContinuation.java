/*
 * Keeps the suspended state of PerformanceAccounts.loadFilteredAccounts between suspensions; on
 * resume, invokeSuspend stores the delivered value, marks the state, and calls that static method
 * again with the same collector and this object.
 */
package app.accounts.filter;

import java.util.List;

import app.coroutine4.PerformanceAccounts;

public final class FlowSuspendContinuation extends suspension.Continuation {
    public PerformanceAccounts accounts;
    public List list;
    public Object result;
    public int state;
    public final PerformanceAccounts collector;

    public FlowSuspendContinuation(PerformanceAccounts collector, suspension.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return PerformanceAccounts.loadFilteredAccounts(this.collector, this);
    }
}
