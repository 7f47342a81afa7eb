/*
 * Flow that collects its source through a CandleStateEmitter built for each collection from the
 * downstream collector, the CandleConfig, the count threshold and the dumpFirst flag. Each collect
 * call creates a fresh emitter, so separate collections share no emitter state. A suspension from
 * the source is passed back as is, and any completed result is reported as Unit.
 */
package app.velvevio;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowAdapter implements Flow {
   public final int countThreshold;
   public final boolean dumpFirst;
   public final CandleConfig mapper;
   public final Flow source;

   public FlowAdapter(Flow source, CandleConfig mapper, int countThreshold, boolean dumpFirst) {
      this.source = source;
      this.mapper = mapper;
      this.countThreshold = countThreshold;
      this.dumpFirst = dumpFirst;
   }

   @Override
   public final Object collect(final FlowCollector collector, final Continuation continuation) {
      CandleStateEmitter emitter = new CandleStateEmitter(collector, this.mapper, this.countThreshold, this.dumpFirst);
      Object result = this.source.collect(emitter, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
