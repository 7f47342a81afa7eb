/*
 * Builds BasePriceAlertProvider objects by taking a price-alert data source and a set of coroutine
 * dispatchers from two injected providers whenever get runs. create wraps those two providers in a
 * factory. newInstance builds the provider directly from values that are already resolved, and get
 * delegates to it.
 */
package com.miralio.terminal.connection.provider.pricealert;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.pricealert.datasource.PriceAlertDataSource;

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
    "rawtypes"
})
public final class BasePriceAlertProvider_Factory implements Factory<BasePriceAlertProvider> {
  // This provider is queried on every get call, so the factory itself keeps no data source; the
  // scope of the binding behind it decides whether callers share one.
  public final Provider<PriceAlertDataSource> dataSourceProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public BasePriceAlertProvider_Factory(Provider<PriceAlertDataSource> dataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BasePriceAlertProvider get() {
    // Arguments are resolved left to right in constructor order, with the data source first. Each
    // call builds a new BasePriceAlertProvider, and nothing is cached here.
    return newInstance(dataSourceProvider.get(), dispatchersProvider.get());
  }

  public static BasePriceAlertProvider_Factory create(
      Provider<PriceAlertDataSource> dataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BasePriceAlertProvider_Factory(dataSourceProvider, dispatchersProvider);
  }

  public static BasePriceAlertProvider newInstance(PriceAlertDataSource dataSource,
      CoroutineDispatchers dispatchers) {
    return new BasePriceAlertProvider(dataSource, dispatchers);
  }
}
