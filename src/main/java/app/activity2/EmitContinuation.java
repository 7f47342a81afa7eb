/*
 * Resume object for a suspended FlowCollector.emit call: it keeps the resumed value and a label,
 * and on resumption calls emit again on the stored collector with itself as the continuation.
 */
package app.activity2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector this$0;

   public EmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of label, which hold the
      // resume point, stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, (Continuation) this);
   }
}
