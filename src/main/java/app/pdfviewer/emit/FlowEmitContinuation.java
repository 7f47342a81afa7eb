/*
 * Holds the progress of a suspended emit call on the wrapped collector. When the coroutine
 * resumes, invokeSuspend saves the delivered value in result, sets the resume flag in state and
 * calls emit again with itself, so emit continues from its saved state.
 */
package app.pdfviewer.emit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
