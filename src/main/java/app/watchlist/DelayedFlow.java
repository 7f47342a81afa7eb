/*
 * A Flow that, when collected, collects source into a PercentChangeFlow. That PercentChangeFlow is
 * built from the downstream collector, delayMillis and kind 0, so items reach the caller only
 * through it.
 */
package app.watchlist;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class DelayedFlow implements Flow {
   public final Flow source;
   public final double delayMillis;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      PercentChangeFlow percentChange = new PercentChangeFlow(collector, this.delayMillis, 0);
      Object result = this.source.collect(percentChange, continuation);
      // COROUTINE_SUSPENDED is passed up so the caller suspends; any other outcome becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }

   public DelayedFlow(Flow source, double delayMillis) {
      this.source = source;
      this.delayMillis = delayMillis;
   }
}
