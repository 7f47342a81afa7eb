/*
 * Frame for suspended calls to the owner's fetchByKey. invokeSuspend saves the resumption value in
 * result, sets the resume flag on state and calls fetchByKey again with this frame, which also
 * carries key and the other saved fields.
 */
package app.pdfviewer.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final TickLatencyReporter owner;

    public LoadContinuation(TickLatencyReporter tickLatencyReporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tickLatencyReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchByKey(null, this);
    }
}
