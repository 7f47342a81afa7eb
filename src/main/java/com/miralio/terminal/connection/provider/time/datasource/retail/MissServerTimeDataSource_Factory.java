/*
 * Makes MissServerTimeDataSource objects whose only dependency is MissServerInfoApi, taken from an
 * injected provider at get time. create wraps that provider. newInstance builds the data source
 * from an API value that is already in hand.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail;

import com.miralio.terminal.connection.provider.time.datasource.retail.api.MissServerInfoApi;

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
public final class MissServerTimeDataSource_Factory implements Factory<MissServerTimeDataSource> {
  public final Provider<MissServerInfoApi> apiProvider;

  public MissServerTimeDataSource_Factory(Provider<MissServerInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MissServerTimeDataSource get() {
    // The API provider is asked again on every call, so the factory holds no API reference of its
    // own.
    return newInstance(apiProvider.get());
  }

  public static MissServerTimeDataSource_Factory create(Provider<MissServerInfoApi> apiProvider) {
    return new MissServerTimeDataSource_Factory(apiProvider);
  }

  public static MissServerTimeDataSource newInstance(MissServerInfoApi api) {
    return new MissServerTimeDataSource(api);
  }
}
