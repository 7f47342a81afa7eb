/*
 * Resume object for a suspended CandleStateEmitter.emit call: it keeps the resumed value and label
 * and re-enters emit with itself as continuation.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final CandleStateEmitter this$0;

   public CollectContinuation2(CandleStateEmitter emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the low bits of label keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, (Continuation) this);
   }
}
