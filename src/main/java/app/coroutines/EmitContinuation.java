/*
 * Continuation that carries a resumed value back into a FlowCollector's emit, passing itself so
 * emit can read result and label from it.
 */
package app.coroutines;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final FlowCollector this$0;

        public EmitContinuation(FlowCollector spVar, Continuation continuation) {
            super(continuation);
            this.this$0 = spVar;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets only the sign bit and leaves the lower bits of label as they were.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.emit(null, this);
        }
    }
