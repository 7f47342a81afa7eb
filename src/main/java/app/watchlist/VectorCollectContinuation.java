/*
 * Resumes a suspended call to source.emit. It records the value it was resumed with, flags label,
 * and calls emit again with a null value and itself.
 */
package app.watchlist;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VectorCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 2
      // becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.source.emit(null, this);
   }

   public VectorCollectContinuation(FlowCollector source, Continuation completion) {
      super(completion);
      this.source = source;
   }
}
