package com.miralio.android.pa.sfmc;

import android.content.Context;

import com.miralio.android.pa.AppConfig;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates SalesforceSolbeLixImpl from four providers. Each get() resolves all four at that
 * moment and returns a new instance, because this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceSolbeLixImpl_Factory implements Factory<SalesforceSolbeLixImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SalesforceSolbeLixConfig> salesforceSolbeLixConfigProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SalesforceSolbeLixImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<Context> contextProvider,
      Provider<SalesforceSolbeLixConfig> salesforceSolbeLixConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.salesforceSolbeLixConfigProvider = salesforceSolbeLixConfigProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SalesforceSolbeLixImpl get() {
    // Providers are read left to right in constructor order. If one throws, construction stops
    // before the later providers are touched.
    return newInstance(appConfigProvider.get(), contextProvider.get(), salesforceSolbeLixConfigProvider.get(), coroutineDispatchersProvider.get());
  }

  public static SalesforceSolbeLixImpl_Factory create(
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider,
      Provider<SalesforceSolbeLixConfig> salesforceSolbeLixConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SalesforceSolbeLixImpl_Factory(appConfigProvider, contextProvider, salesforceSolbeLixConfigProvider, coroutineDispatchersProvider);
  }

  /**
   * Every parameter has a distinct type, so reordering them here or in the constructor fails to
   * compile rather than silently swapping dependencies.
   */
  public static SalesforceSolbeLixImpl newInstance(AppConfig appConfig, Context context,
      SalesforceSolbeLixConfig salesforceSolbeLixConfig,
      CoroutineDispatchers coroutineDispatchers) {
    return new SalesforceSolbeLixImpl(appConfig, context, salesforceSolbeLixConfig, coroutineDispatchers);
  }
}
