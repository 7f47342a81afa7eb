/*
 * Builds PopupTerminalViewModel objects from thirteen providers. They include the view model's own
 * Args type, order type, instrument and fullscreen contexts, connection state, app and terminal
 * config, and a flavor set. The constructor and create only store the providers. get resolves
 * every one of them in a fixed parameter order and passes the values to newInstance, which calls
 * the view model constructor. That order is repeated in the constructor, create, get and
 * newInstance, so adding or removing a dependency means editing all four together.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.usecases.LayersInitializer;
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.di.Flavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashSet;
import javax.inject.Provider;

/**
 * Thirteen dependencies and no scope, so each get builds a new PopupTerminalViewModel and requests
 * every dependency again.
 */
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
  // Args is a type nested in PopupTerminalViewModel, so its binding must supply exactly that type.
  // It is the first value resolved on each get.
  public final Provider<PopupTerminalViewModel.Args> argsProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  // Unlike most fields here, instrumentProvider and orderProvider have no trailing Provider in
  // their names. Both still hold a javax.inject Provider, whose get returns the InstrumentProvider
  // or the OrderProvider itself.
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<ArtificialTickProvider> artificialTickProvider;

  public final Provider<LayersInitializer> layersInitializerProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<AppConfig> appConfigProvider;

  // The type key is HashSet<Flavor>, not Set<Flavor>. The binding that satisfies it must therefore
  // be declared with the concrete HashSet type.
  public final Provider<HashSet<Flavor>> flavorProvider;

  public PopupTerminalViewModel_Factory(Provider<PopupTerminalViewModel.Args> argsProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<LayersInitializer> layersInitializerProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<AppConfig> appConfigProvider, Provider<HashSet<Flavor>> flavorProvider) {
    this.argsProvider = argsProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.artificialTickProvider = artificialTickProvider;
    this.layersInitializerProvider = layersInitializerProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public PopupTerminalViewModel get() {
    // If a provider throws, the providers after it are not called and no view model is created.
    // For example, a failure in layersInitializerProvider, the tenth, leaves the fullscreen, app
    // config and flavor providers untouched.
    return newInstance(argsProvider.get(), orderTypeContextProvider.get(), coroutineDispatchersProvider.get(), terminalConfigProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), orderProvider.get(), connectionStateContextProvider.get(), artificialTickProvider.get(), layersInitializerProvider.get(), fullscreenStateContextProvider.get(), appConfigProvider.get(), flavorProvider.get());
  }

  public static PopupTerminalViewModel_Factory create(
      Provider<PopupTerminalViewModel.Args> argsProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<ArtificialTickProvider> artificialTickProvider,
      Provider<LayersInitializer> layersInitializerProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<AppConfig> appConfigProvider, Provider<HashSet<Flavor>> flavorProvider) {
    return new PopupTerminalViewModel_Factory(argsProvider, orderTypeContextProvider, coroutineDispatchersProvider, terminalConfigProvider, instrumentContextProvider, instrumentProvider, orderProvider, connectionStateContextProvider, artificialTickProvider, layersInitializerProvider, fullscreenStateContextProvider, appConfigProvider, flavorProvider);
  }

  // Values pass through unchanged, so the view model receives the same HashSet object the flavor
  // provider returned, with no copy made here.
  public static PopupTerminalViewModel newInstance(PopupTerminalViewModel.Args args,
      OrderTypeContext orderTypeContext, CoroutineDispatchers coroutineDispatchers,
      TerminalConfig terminalConfig, InstrumentContext instrumentContext,
      InstrumentProvider instrumentProvider, OrderProvider orderProvider,
      ConnectionStateContext connectionStateContext, ArtificialTickProvider artificialTickProvider,
      LayersInitializer layersInitializer, FullscreenStateContext fullscreenStateContext,
      AppConfig appConfig, HashSet<Flavor> flavor) {
    return new PopupTerminalViewModel(args, orderTypeContext, coroutineDispatchers, terminalConfig, instrumentContext, instrumentProvider, orderProvider, connectionStateContext, artificialTickProvider, layersInitializer, fullscreenStateContext, appConfig, flavor);
  }
}
