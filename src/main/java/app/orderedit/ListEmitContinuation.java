/*
 * Saved state for a suspended emit of a List on the wrapped FlowCollector. The collector, ints,
 * name and list fields keep values across suspensions. invokeSuspend stores the result, sets
 * label's sign bit to mark resumption, and calls owner.emit again with a null list and itself.
 */
package app.orderedit;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListEmitContinuation extends ContinuationImpl {
    public FlowCollector cursor;
    public int first;
    public int second;
    public String name;
    public List list;
    public Object result;
    public int label;
    public int third;
    public final FlowCollector owner;

    public ListEmitContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((List) null, this);
    }
}
