/*
 * Saved state for a suspended call on a FlowCollector: the L$ fields keep object locals (a
 * collector, collections and an iterator) and the I$ fields keep int locals across a suspension.
 */
package app.chart.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.Iterator;

public final class CollectListContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final FlowCollector flow;

    public CollectListContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering emit with this object, the usual Kotlin
        // marker that a call is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
