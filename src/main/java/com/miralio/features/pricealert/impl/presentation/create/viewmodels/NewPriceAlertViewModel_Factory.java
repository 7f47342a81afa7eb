/*
 * Supplies NewPriceAlertViewModel objects from twelve dependencies: the dialog's Attrs, the
 * terminal connection, the price alert provider, a text provider, a messages factory, an
 * instrument formatter, the config storage, two price contexts, analytics, a SymbolContextFlow and
 * coroutine dispatchers. Each is held as a Provider and resolved only when get runs, which fetches
 * all twelve in one pass and hands them to newInstance. Because Attrs is one of the bindings, the
 * component using this factory must be able to provide the dialog's Attrs.
 */
package com.miralio.features.pricealert.impl.presentation.create.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.context.SymbolContextFlow;
import com.miralio.features.pricealert.impl.data.storage.PriceAlertConfigStorage;
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers.NewPriceAlertTextProvider;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPriceAlertViewModel_Factory implements Factory<NewPriceAlertViewModel> {
  /**
   * Attrs is nested in NewPriceAlertDialog, so every component that builds this view model needs a
   * NewPriceAlertDialog.Attrs binding in its graph.
   */
  public final Provider<NewPriceAlertDialog.Attrs> attrsProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<NewPriceAlertTextProvider> textProvider;

  public final Provider<PriceAlertMessagesFactory> messagesFactoryProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<PriceAlertConfigStorage> configStorageProvider;

  /**
   * PriceAlertPriceContext and PriceAlertEditPriceContext are requested as separate types, so each
   * needs its own binding in the component.
   */
  public final Provider<PriceAlertPriceContext> priceContextProvider;

  public final Provider<PriceAlertEditPriceContext> editPriceContextProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<SymbolContextFlow> symbolContextFlowProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores the twelve Providers in declaration order; no dependency is fetched here, so
   * building the factory creates none of them.
   */
  public NewPriceAlertViewModel_Factory(Provider<NewPriceAlertDialog.Attrs> attrsProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NewPriceAlertTextProvider> textProvider,
      Provider<PriceAlertMessagesFactory> messagesFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<PriceAlertConfigStorage> configStorageProvider,
      Provider<PriceAlertPriceContext> priceContextProvider,
      Provider<PriceAlertEditPriceContext> editPriceContextProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.attrsProvider = attrsProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.textProvider = textProvider;
    this.messagesFactoryProvider = messagesFactoryProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.configStorageProvider = configStorageProvider;
    this.priceContextProvider = priceContextProvider;
    this.editPriceContextProvider = editPriceContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.symbolContextFlowProvider = symbolContextFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NewPriceAlertViewModel get() {
    // Every call fetches all twelve values anew and builds a new view model. The providers are
    // called left to right, so one that throws stops the rest from running, and no view model is
    // returned.
    return newInstance(attrsProvider.get(), terminalConnectionProvider.get(), priceAlertProvider.get(), textProvider.get(), messagesFactoryProvider.get(), instrumentFormatterProvider.get(), configStorageProvider.get(), priceContextProvider.get(), editPriceContextProvider.get(), analyticsProvider.get(), symbolContextFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter list in the same
   * order.
   */
  public static NewPriceAlertViewModel_Factory create(
      Provider<NewPriceAlertDialog.Attrs> attrsProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NewPriceAlertTextProvider> textProvider,
      Provider<PriceAlertMessagesFactory> messagesFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<PriceAlertConfigStorage> configStorageProvider,
      Provider<PriceAlertPriceContext> priceContextProvider,
      Provider<PriceAlertEditPriceContext> editPriceContextProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewPriceAlertViewModel_Factory(attrsProvider, terminalConnectionProvider, priceAlertProvider, textProvider, messagesFactoryProvider, instrumentFormatterProvider, configStorageProvider, priceContextProvider, editPriceContextProvider, analyticsProvider, symbolContextFlowProvider, dispatchersProvider);
  }

  /**
   * Passes the twelve arguments unchanged and in order to the constructor. get and any direct
   * callers both build the view model through here, so a constructor change means updating this
   * signature, create, the fields and get together.
   */
  public static NewPriceAlertViewModel newInstance(NewPriceAlertDialog.Attrs attrs,
      TerminalConnection terminalConnection, PriceAlertProvider priceAlertProvider,
      NewPriceAlertTextProvider textProvider, PriceAlertMessagesFactory messagesFactory,
      InstrumentFormatter instrumentFormatter, PriceAlertConfigStorage configStorage,
      PriceAlertPriceContext priceContext, PriceAlertEditPriceContext editPriceContext,
      AppAnalytics analytics, SymbolContextFlow symbolContextFlow,
      CoroutineDispatchers dispatchers) {
    return new NewPriceAlertViewModel(attrs, terminalConnection, priceAlertProvider, textProvider, messagesFactory, instrumentFormatter, configStorage, priceContext, editPriceContext, analytics, symbolContextFlow, dispatchers);
  }
}
