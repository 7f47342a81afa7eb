/*
 * Builds PopupTerminalViewModel objects for the dependency graph. The factory keeps eleven
 * Providers. Each get() pulls one value from every provider, in the constructor's parameter order,
 * and passes them to newInstance, which calls the view model's constructor. create is the static
 * way to build the factory. newInstance lets a caller that already holds the values construct a
 * view model without any providers.
 */
package com.miralio.terminal.presentation.trade;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.di.Flavor;
import com.miralio.terminal.presentation.chart.layers.LayersInitializer;
import com.miralio.terminal.presentation.context.FullscreenStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashSet;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopupTerminalViewModel_Factory implements Factory<PopupTerminalViewModel> {
  // The provider fields are read only inside get(), so a provider that fails is not noticed until
  // the first view model is requested.
  public final Provider<PopupTerminalViewModel.Args> argsProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<ArtificialTickProvider> artificialTickProvider;

  public final Provider<LayersInitializer> layersInitializerProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // The key is the concrete HashSet<Flavor> type. Dagger looks up bindings by type, so only a
  // binding for HashSet<Flavor> satisfies it; a binding for Set<Flavor> is a different key.
  public final Provider<HashSet<Flavor>> flavorsProvider;

  // Only stores the eleven providers, positionally. The order here must match create so that each
  // value reaches the matching field.
  public PopupTerminalViewModel_Factory(Provider<PopupTerminalViewModel.Args> argsProvider,
      Provider<TerminalConfig> configProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<LayersInitializer> layersInitializerProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<HashSet<Flavor>> flavorsProvider) {
    this.argsProvider = argsProvider;
    this.configProvider = configProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.artificialTickProvider = artificialTickProvider;
    this.layersInitializerProvider = layersInitializerProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.flavorsProvider = flavorsProvider;
  }

  // Returns a new view model on every call, since newInstance always uses new. The eleven get()
  // calls run left to right, so args is resolved first and flavors last. If any of them throws, no
  // view model is created.
  @Override
  public PopupTerminalViewModel get() {
    return newInstance(argsProvider.get(), configProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), orderProvider.get(), connectionStateContextProvider.get(), artificialTickProvider.get(), layersInitializerProvider.get(), fullscreenStateContextProvider.get(), dispatchersProvider.get(), flavorsProvider.get());
  }

  // Takes the same parameters in the same order as the constructor. Factory extends Provider, so
  // the result can serve wherever a Provider<PopupTerminalViewModel> is needed.
  public static PopupTerminalViewModel_Factory create(
      Provider<PopupTerminalViewModel.Args> argsProvider,
      Provider<TerminalConfig> configProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<LayersInitializer> layersInitializerProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<HashSet<Flavor>> flavorsProvider) {
    return new PopupTerminalViewModel_Factory(argsProvider, configProvider, instrumentContextProvider, instrumentProvider, orderProvider, connectionStateContextProvider, artificialTickProvider, layersInitializerProvider, fullscreenStateContextProvider, dispatchersProvider, flavorsProvider);
  }

  // Static, so construction can run without a factory instance. It passes every argument straight
  // through with no checks, so null values reach the constructor unchanged.
  public static PopupTerminalViewModel newInstance(PopupTerminalViewModel.Args args,
      TerminalConfig config, InstrumentContext instrumentContext,
      InstrumentProvider instrumentProvider, OrderProvider orderProvider,
      ConnectionStateContext connectionStateContext, ArtificialTickProvider artificialTickProvider,
      LayersInitializer layersInitializer, FullscreenStateContext fullscreenStateContext,
      CoroutineDispatchers dispatchers, HashSet<Flavor> flavors) {
    return new PopupTerminalViewModel(args, config, instrumentContext, instrumentProvider, orderProvider, connectionStateContext, artificialTickProvider, layersInitializer, fullscreenStateContext, dispatchers, flavors);
  }
}
