/*
 * Wraps a j22.j source so that collecting it goes through an InputValueCollector. That collector
 * is built from the caller's collector, the stored Order and the stored flag. Collection is then
 * delegated to the inner source.
 */
package app.flow20;

import app.binding4.InputValueCollector;
import com.miralio.terminal.connection.model.Order;
import kotlin.Unit;

public final class FlowWrapper implements j22.j {
   public final j22.j cacheProvider;
   public final boolean schedulerProvider;
   public final Order settingsProvider;

   public FlowWrapper(j22.j provider, Order lifecycle, boolean innerScope) {
      this.cacheProvider = provider;
      this.settingsProvider = lifecycle;
      this.schedulerProvider = innerScope;
   }

   @Override
   public final Object e(j22.k_2 collector, kotlin.coroutines.Continuation continuation) {
      // values reach the collector through an InputValueCollector
      InputValueCollector wrapped = new InputValueCollector(collector, this.settingsProvider, this.schedulerProvider);
      // If the inner source suspends, its suspension marker is returned unchanged so the caller
      // suspends too. On any other outcome the inner return value is dropped and Unit is returned.
      Object outcome = this.cacheProvider.e(wrapped, continuation);
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }
}
