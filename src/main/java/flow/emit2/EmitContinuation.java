/*
 * Continuation for a suspended emit on emitter. invokeSuspend stores the resumed result, flags the
 * state, and calls emitter.emit(null, this) again, returning whatever emit returns.
 */
package flow.emit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final FlowCollector emitter;

   public EmitContinuation(FlowCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as resumed.
      this.labelState |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
