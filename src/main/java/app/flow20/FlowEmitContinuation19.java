/*
 * Resume state for emit on a FilterCollector. When resumed, it stores the incoming value and calls
 * the collector's emit again, passing itself.
 */
package app.flow20;

import app.chart2.FilterCollector;

public final class FlowEmitContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   /**
    * Which suspension point of emit to continue from; resume ORs in the high bit.
    */
   public int label;
   public final FilterCollector flow;

   public FlowEmitContinuation19(FilterCollector filterCollector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.flow = filterCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit tells emit that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
