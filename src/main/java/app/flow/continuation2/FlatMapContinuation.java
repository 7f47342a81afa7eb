/*
 * Holds the state of a suspended FlowCollector emit that keeps a collection, an iterator, several
 * int slots and a second FlowCollector alive across the suspension. On resumption it stores the
 * result and calls the owning collector's emit again with itself.
 */
package app.flow.continuation2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class FlatMapContinuation extends ContinuationImpl {
    public Collection L$0;
    public Iterator L$1;
    public int L$2;
    public int I$0;
    public int I$1;
    public FlowCollector L$3;
    public int I$2;
    public int I$3;
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public FlatMapContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
