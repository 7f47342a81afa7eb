/*
 * Builds one of two flow providers on demand. The constructor used fixes state, and each get()
 * call reads the five stored providers, casts their values and passes them to
 * ClosedOrdersFlowProvider (state 0) or ForecastSignalsFlowProvider (state 1). Both constructors
 * take the same five parameter types in a different order, so the position of the
 * OrderViewModelPropertyProvider argument alone picks the product.
 */
package app.flow20;

import com.miralio.instrument.context.InstrumentContext;
import app.exd.di.ExdProviderFactory;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import app.measurement.AlertDataMapper;
import orderform.OrderViewModelPropertyProvider;
import app.position.sync.PositionHistorySyncer;
import app.sensors.StateHolder;
import app.trading4.TradingAnalyticsRepository;
import terminal.layers.LayerRepository;

public final class DependencyProvider implements qx1.d_2 {
   // selects which provider get() builds
   public final int state;
   public final uy1.a_2 cacheProvider;
   public final uy1.a_2 clientProvider;
   public final ExdProviderFactory schedulerProvider;
   public final uy1.a_2 settingsProvider;
   public final OrderViewModelPropertyProvider sessionProvider;

   /**
    * With the property provider first, state is 0. The three uy1.a_2 arguments must then supply a
    * LayerRepository, a PositionHistorySyncer and a StateHolder, in that order.
    */
   public DependencyProvider(
      OrderViewModelPropertyProvider propertyProvider, uy1.a_2 provider, uy1.a_2 provider1, uy1.a_2 provider2, ExdProviderFactory exdProviderFactory
   ) {
      this.state = 0;
      this.sessionProvider = propertyProvider;
      this.clientProvider = provider;
      this.cacheProvider = provider1;
      this.settingsProvider = provider2;
      this.schedulerProvider = exdProviderFactory;
   }

   /**
    * With the property provider fourth, state is 1. The same three fields must instead yield a
    * TradingAnalyticsRepository, a LanguageRepository and a LayerRepository.
    */
   public DependencyProvider(
      uy1.a_2 provider, uy1.a_2 provider1, uy1.a_2 provider2, OrderViewModelPropertyProvider propertyProvider, ExdProviderFactory exdProviderFactory
   ) {
      this.state = 1;
      this.clientProvider = provider;
      this.cacheProvider = provider1;
      this.settingsProvider = provider2;
      this.sessionProvider = propertyProvider;
      this.schedulerProvider = exdProviderFactory;
   }

   @Override
   public final Object get() {
      switch (this.state) {
         case 0:
            // Nothing is cached: each call asks every provider again and returns a new object. A
            // value that fails its cast throws ClassCastException.
            return new ClosedOrdersFlowProvider(
               (InstrumentContext)this.sessionProvider.get(),
               (LayerRepository)this.clientProvider.get(),
               (PositionHistorySyncer)this.cacheProvider.get(),
               (StateHolder)this.settingsProvider.get(),
               (AlertDataMapper)this.schedulerProvider.get()
            );
         default:
            return new ForecastSignalsFlowProvider(
               (TradingAnalyticsRepository)this.clientProvider.get(),
               (LanguageRepository)this.cacheProvider.get(),
               (LayerRepository)this.settingsProvider.get(),
               (InstrumentContext)this.sessionProvider.get(),
               (AlertDataMapper)this.schedulerProvider.get()
            );
      }
   }
}
