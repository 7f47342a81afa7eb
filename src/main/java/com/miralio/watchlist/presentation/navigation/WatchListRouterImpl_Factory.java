/*
 * Builds WatchListRouterImpl objects for the dependency graph from three providers: a price-alert
 * navigator, a single-close confirmation factory and a close-all confirmation dialog factory. The
 * graph first calls create, which only stores the providers. It then calls get, which pulls one
 * value from each provider and hands them to newInstance. Callers that already hold the three
 * dependencies can call newInstance directly. No state is kept beyond the final provider fields.
 */
package com.miralio.watchlist.presentation.navigation;

import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator;
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory;
import com.miralio.features.terminal.api.presentation.order.confirmation.single.CloseConfirmationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class WatchListRouterImpl_Factory implements Factory<WatchListRouterImpl> {
  public final Provider<PriceAlertNavigator> priceAlertNavigatorProvider;

  public final Provider<CloseConfirmationFactory> closeConfirmationFactoryProvider;

  public final Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider;

  public WatchListRouterImpl_Factory(Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<CloseConfirmationFactory> closeConfirmationFactoryProvider,
      Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider) {
    this.priceAlertNavigatorProvider = priceAlertNavigatorProvider;
    this.closeConfirmationFactoryProvider = closeConfirmationFactoryProvider;
    this.closeAllConfirmationDialogFactoryProvider = closeAllConfirmationDialogFactoryProvider;
  }

  @Override
  public WatchListRouterImpl get() {
    // Each call builds a new router, because newInstance always uses new. Whether the three
    // dependencies are shared between routers depends on the providers' own bindings. The
    // providers are read in constructor-parameter order.
    return newInstance(priceAlertNavigatorProvider.get(), closeConfirmationFactoryProvider.get(), closeAllConfirmationDialogFactoryProvider.get());
  }

  public static WatchListRouterImpl_Factory create(
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<CloseConfirmationFactory> closeConfirmationFactoryProvider,
      Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider) {
    return new WatchListRouterImpl_Factory(priceAlertNavigatorProvider, closeConfirmationFactoryProvider, closeAllConfirmationDialogFactoryProvider);
  }

  public static WatchListRouterImpl newInstance(PriceAlertNavigator priceAlertNavigator,
      CloseConfirmationFactory closeConfirmationFactory,
      CloseAllConfirmationDialogFactory closeAllConfirmationDialogFactory) {
    // Arguments are passed straight through with no null check, so this parameter order must match
    // the router constructor's order.
    return new WatchListRouterImpl(priceAlertNavigator, closeConfirmationFactory, closeAllConfirmationDialogFactory);
  }
}
