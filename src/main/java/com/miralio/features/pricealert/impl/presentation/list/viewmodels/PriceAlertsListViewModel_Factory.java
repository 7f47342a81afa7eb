/*
 * Builds PriceAlertsListViewModel instances from eight providers held for the factory's lifetime.
 * The constructor and create only store the providers, so no dependency is resolved until get()
 * runs. get() pulls one value from each provider and hands them to newInstance, which calls the
 * view model's constructor. newInstance is static and can also be called with values built
 * elsewhere, skipping the providers.
 */
package com.miralio.features.pricealert.impl.presentation.list.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow;
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter;
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactory;
import com.miralio.features.pricealert.impl.presentation.list.views.Attrs;
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsListViewModel_Factory implements Factory<PriceAlertsListViewModel> {
  /**
   * One provider per constructor argument of the view model; the field order matches the argument
   * order used by get() and newInstance.
   */
  public final Provider<Attrs> attrsProvider;

  public final Provider<PriceAlertProvider> priceAlertProviderProvider;

  public final Provider<PriceAlertItemsFactory> priceAlertItemsFactoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<SearchContextFlow> searchContextFlowProvider;

  public final Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider;

  public final Provider<PriceAlertsListRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores the providers without calling them; a null provider is accepted here and only fails
   * with a NullPointerException when get() calls it.
   */
  public PriceAlertsListViewModel_Factory(Provider<Attrs> attrsProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<PriceAlertItemsFactory> priceAlertItemsFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SearchContextFlow> searchContextFlowProvider,
      Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider,
      Provider<PriceAlertsListRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.attrsProvider = attrsProvider;
    this.priceAlertProviderProvider = priceAlertProviderProvider;
    this.priceAlertItemsFactoryProvider = priceAlertItemsFactoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.searchContextFlowProvider = searchContextFlowProvider;
    this.priceAlertMessagesFactoryProvider = priceAlertMessagesFactoryProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Same as the constructor; nothing is cached, so two calls with the same providers give two
   * independent factories.
   */
  public static PriceAlertsListViewModel_Factory create(Provider<Attrs> attrsProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<PriceAlertItemsFactory> priceAlertItemsFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SearchContextFlow> searchContextFlowProvider,
      Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider,
      Provider<PriceAlertsListRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PriceAlertsListViewModel_Factory(attrsProvider, priceAlertProviderProvider, priceAlertItemsFactoryProvider, terminalConnectionProvider, searchContextFlowProvider, priceAlertMessagesFactoryProvider, routerProvider, dispatchersProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no null checks, so
   * whatever the caller supplies reaches the view model unchanged.
   */
  public static PriceAlertsListViewModel newInstance(Attrs attrs,
      PriceAlertProvider priceAlertProvider, PriceAlertItemsFactory priceAlertItemsFactory,
      TerminalConnection terminalConnection, SearchContextFlow searchContextFlow,
      PriceAlertMessagesFactory priceAlertMessagesFactory, PriceAlertsListRouter router,
      CoroutineDispatchers dispatchers) {
    return new PriceAlertsListViewModel(attrs, priceAlertProvider, priceAlertItemsFactory, terminalConnection, searchContextFlow, priceAlertMessagesFactory, router, dispatchers);
  }

  /**
   * Every call runs the view model constructor with new, so it returns a distinct instance each
   * time; the providers are queried left to right in argument order, and if one throws, the later
   * ones are not queried and no view model is built.
   */
  @Override
  public PriceAlertsListViewModel get() {
    return newInstance(attrsProvider.get(), priceAlertProviderProvider.get(), priceAlertItemsFactoryProvider.get(), terminalConnectionProvider.get(), searchContextFlowProvider.get(), priceAlertMessagesFactoryProvider.get(), routerProvider.get(), dispatchersProvider.get());
  }
}
