/*
 * Resume object for a suspended emit: it records the resumed value, flags label and calls emit on
 * the stored collector again with itself as continuation.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector this$0;

   public SuspendingEmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the low bits of label still hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, (Continuation) this);
   }
}
