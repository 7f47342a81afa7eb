/*
 * Resume object for a suspended FlowCollector.emit call: invokeSuspend stores the resumed value,
 * flags label and re-enters emit on the captured collector with this object as continuation.
 */
package app.analytics6;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector this$0;

   public FlowCollectorContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the rest of label keeps the step the suspended emit reached.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, (Continuation) this);
   }
}
