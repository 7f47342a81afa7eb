/*
 * Saved state for a suspended emit through a FlowCollector; the fields hold the loop's collection,
 * iterator, counters and current Instrument across suspension, and invokeSuspend resumes by
 * calling emit again with itself.
 */
package app.coroutines.emit;

import kotlinx.coroutines.flow.FlowCollector;
import com.miralio.terminal.connection.model.Instrument;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;
    public Object element;
    public Collection collection;
    public Iterator iterator;
    public FlowCollector flow;
    public int savedOffset;
    public int savedIndex;
    public int savedLength;
    public int savedSize;
    public Instrument current;

    public EmitContinuation(FlowCollector eventEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = eventEmitter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells the re-entered emit this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
