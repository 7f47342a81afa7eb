/*
 * Builds WatchListRouterImpl objects for Dagger from a PriceAlertNavigator provider and an
 * AppConfig provider. Both are resolved on each get() call, so each router receives whatever the
 * providers return at that moment; nothing is cached here.
 */
package com.miralio.android.pa.navigation;

import com.miralio.android.pa.AppConfig;
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchListRouterImpl_Factory implements Factory<WatchListRouterImpl> {
  public final Provider<PriceAlertNavigator> priceAlertNavigatorProvider;

  public final Provider<AppConfig> configProvider;

  public WatchListRouterImpl_Factory(Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<AppConfig> configProvider) {
    this.priceAlertNavigatorProvider = priceAlertNavigatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WatchListRouterImpl get() {
    // The price alert navigator is fetched before the config, so if its provider throws, the
    // config provider is never called.
    return newInstance(priceAlertNavigatorProvider.get(), configProvider.get());
  }

  public static WatchListRouterImpl_Factory create(
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider, Provider<AppConfig> configProvider) {
    return new WatchListRouterImpl_Factory(priceAlertNavigatorProvider, configProvider);
  }

  public static WatchListRouterImpl newInstance(PriceAlertNavigator priceAlertNavigator,
      AppConfig config) {
    return new WatchListRouterImpl(priceAlertNavigator, config);
  }
}
