/*
 * A Flow that collects target through a wrapper chosen by kind. Kind 0 wraps the downstream
 * collector in a TransformingCollector, kind 1 in a ChartStateMapper, and any other value, such as
 * 2 or -1, in an OperatorCollector. Each wrapper gets its own fixed second argument. The
 * downstream collector receives items only through that wrapper.
 */
package app.trigger;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.FlowCollector2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.flow10.TransformingCollector;
import app.flow20.ChartStateMapper;
import app.terminal.flow.OperatorCollector;

import kotlin.Unit;

public final class SwitchingCollector implements Flow {
   /**
    * Chooses the wrapper used on every collect; it is fixed at construction.
    */
   public final int kind;
   public final FlowCollector2 target;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result;
      switch(this.kind) {
      case 0:
         TransformingCollector transforming = new TransformingCollector(collector, 25);
         result = this.target.collect(transforming, continuation);
         // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends too; any
         // completed result is replaced by Unit.
         return result != CoroutineSingletons.COROUTINE_SUSPENDED?Unit.INSTANCE:result;
      case 1:
         ChartStateMapper mapper = new ChartStateMapper(collector, 11);
         result = this.target.collect(mapper, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED?Unit.INSTANCE:result;
      default:
         OperatorCollector operator = new OperatorCollector(collector, 18);
         result = this.target.collect(operator, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED?Unit.INSTANCE:result;
      }
   }

   public SwitchingCollector(FlowCollector2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
