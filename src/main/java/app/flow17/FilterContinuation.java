/*
 * Resumes a suspended call to owner.emit. It records the value it was resumed with, flags label,
 * and calls emit again with a null value and itself. The index and upstream fields are not written
 * here.
 */
package app.flow17;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
   public int index;
   public FlowCollector upstream;
   public Object result;
   public int label;
   public final FlowCollector owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 2
      // becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }

   public FilterContinuation(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
