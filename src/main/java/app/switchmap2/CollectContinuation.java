/*
 * Resume object for a suspended emit on the captured collector: it records the resumed value,
 * flags label and re-enters emit with itself as continuation.
 */
package app.switchmap2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector this$0;

   public CollectContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the sign bit leaves the low bits of label, the resume point, unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, (Continuation) this);
   }
}
