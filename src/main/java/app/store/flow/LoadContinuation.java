/*
 * Suspension frame that resumes through FlowStore.execute. It stores the delivered value, sets the
 * top bit of label and calls execute again with itself.
 */
package app.store.flow;

import continuation.ContinuationFrame;

public final class LoadContinuation extends ContinuationFrame {

   public Object result;

   public FlowStore source;

   public int label;
    public final FlowStore owner;

    public LoadContinuation(FlowStore source, ContinuationFrame continuation) {
       super(continuation);
       this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
