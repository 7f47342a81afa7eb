/*
 * Resume object for a suspended emit on the captured collector: it stores the resumed value, flags
 * label and re-enters emit with itself as continuation.
 */
package app.velvevio;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector this$0;

   public EmitContinuation2(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of label, the resume
      // point, are kept.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, (Continuation) this);
   }
}
