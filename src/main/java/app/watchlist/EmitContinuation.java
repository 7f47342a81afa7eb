/*
 * Resumes a suspended call to collector.emit. It records the value it was resumed with, flags
 * label, and calls emit again with a null value and itself.
 */
package app.watchlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 2
      // becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }

   public EmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}
