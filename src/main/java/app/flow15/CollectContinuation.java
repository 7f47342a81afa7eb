/*
 * Holds the suspended state of ModifyGroupBuyViewModel.buildPositionFlows: the collections,
 * iterator, order and two counters it keeps across suspension points. On resume it stores the
 * result, sets the top bit of label to mark a resumption, and re-enters buildPositionFlows with
 * itself.
 */
package app.flow15;

import com.miralio.terminal.connection.model.Order;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Collection firstCollection;
    public Iterator iterator;
    public Order order;
    public Collection secondCollection;
    public int firstCount;
    public int secondCount;
    public Object result;
    public int label;
    public final ModifyGroupBuyViewModel owner;

    public CollectContinuation(ModifyGroupBuyViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.buildPositionFlows(null, this);
    }
}
