/*
 * Assembles WsPriceAlertDataSource objects from three injected providers: a base provider, the
 * price-alerts API and a data mapper. Unlike the other factories here, its metadata names a
 * qualifier, the PriceAlerts annotation. create wraps the providers, and get resolves all three
 * and passes them to newInstance, which calls the constructor.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource;

import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi;
import com.miralio.terminal.connection.provider.pricealert.datasource.datamapper.DataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier is given as a fully qualified class name in a string. If that annotation is moved
 * or renamed, the compiler will not check this text.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.PriceAlerts")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsPriceAlertDataSource_Factory implements Factory<WsPriceAlertDataSource> {
  public final Provider<BaseProvider> baseProvider;

  public final Provider<PriceAlertsApi> apiProvider;

  public final Provider<DataMapper> mapperProvider;

  public WsPriceAlertDataSource_Factory(Provider<BaseProvider> baseProvider,
      Provider<PriceAlertsApi> apiProvider, Provider<DataMapper> mapperProvider) {
    this.baseProvider = baseProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WsPriceAlertDataSource get() {
    // Java evaluates these calls left to right, so if the base provider throws, the API and mapper
    // providers are never queried and no data source is built.
    return newInstance(baseProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static WsPriceAlertDataSource_Factory create(Provider<BaseProvider> baseProvider,
      Provider<PriceAlertsApi> apiProvider, Provider<DataMapper> mapperProvider) {
    return new WsPriceAlertDataSource_Factory(baseProvider, apiProvider, mapperProvider);
  }

  public static WsPriceAlertDataSource newInstance(BaseProvider baseProvider,
      PriceAlertsApi api, DataMapper mapper) {
    return new WsPriceAlertDataSource(baseProvider, api, mapper);
  }
}
