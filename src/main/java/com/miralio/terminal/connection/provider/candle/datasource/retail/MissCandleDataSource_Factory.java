/*
 * Supplies MissCandleDataSource objects to Dagger from a single MissCandleApi provider. create
 * stores the provider, and get() reads it once per call and passes the result to newInstance,
 * which runs the constructor, so each get() returns a new data source.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail;

import com.miralio.terminal.connection.provider.candle.datasource.retail.api.MissCandleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissCandleDataSource_Factory implements Factory<MissCandleDataSource> {
  public final Provider<MissCandleApi> missCandleApiProvider;

  public MissCandleDataSource_Factory(Provider<MissCandleApi> missCandleApiProvider) {
    this.missCandleApiProvider = missCandleApiProvider;
  }

  @Override
  public MissCandleDataSource get() {
    return newInstance(missCandleApiProvider.get());
  }

  public static MissCandleDataSource_Factory create(
      Provider<MissCandleApi> missCandleApiProvider) {
    return new MissCandleDataSource_Factory(missCandleApiProvider);
  }

  // Static so that callers already holding a MissCandleApi can build the data source without a
  // factory or provider.
  public static MissCandleDataSource newInstance(MissCandleApi missCandleApi) {
    return new MissCandleDataSource(missCandleApi);
  }
}
