/*
 * Continuation that holds a pending emit on one FlowCollector, with upstream and index fields that
 * this class never touches itself. On resume it saves the result, sets the sign bit of state and
 * calls collector.emit again with null and itself.
 */
package app.chart.mapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SafeEmitContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public FlowCollector upstream;
   public int index;
   public final FlowCollector collector;

   public SafeEmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
