/*
 * Continuation frame for MultiHelper.loadInitialPrice. On resumption it stores the delivered
 * value, sets signState's sign bit and calls loadInitialPrice again with three null arguments and
 * this frame.
 */
package app.order;

import app.core3.MultiHelper;
import app.ui.actions.OrderGroup;

public final class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The group fields are public slots that the owner can fill and read. Nothing shown here
     * writes them.
     */
    public g22.b0_2 buyGroup;
    public OrderGroup sellGroup;
    public final MultiHelper owner;
    public OrderGroup netGroup;
    public Object result;
    public int signState;

    public GroupContinuation(MultiHelper helper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the lower bits of signState are kept.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.loadInitialPrice(null, null, null, this);
    }

}
