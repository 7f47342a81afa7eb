/*
 * Resumes a suspended call to collector.emit. It records the value it was resumed with, flags
 * label, and calls emit again with a null value and itself.
 */
package app.trigger;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 3
      // becomes Integer.MIN_VALUE + 3.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }

   public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}
