/*
 * Creates BaseServerTimeProvider objects from a server-time data source and a use case for the
 * next candle start time. Both dependencies stay behind injected providers until get is called.
 * This means the factory can be built before either one is available. create builds the factory,
 * and newInstance performs the plain constructor call.
 */
package com.miralio.terminal.connection.provider.time;

import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource;
import com.miralio.terminal.connection.usecases.candle.GetNextCandleStartTimeUseCase;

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
public final class BaseServerTimeProvider_Factory implements Factory<BaseServerTimeProvider> {
  public final Provider<ServerTimeDataSource> dataSourceProvider;

  // The candle use case is passed into the time provider together with the data source, so the
  // provider is built with both in hand.
  public final Provider<GetNextCandleStartTimeUseCase> candleUseCaseProvider;

  public BaseServerTimeProvider_Factory(Provider<ServerTimeDataSource> dataSourceProvider,
      Provider<GetNextCandleStartTimeUseCase> candleUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.candleUseCaseProvider = candleUseCaseProvider;
  }

  @Override
  public BaseServerTimeProvider get() {
    // The argument order must match the BaseServerTimeProvider constructor, with the data source
    // first and the candle use case second.
    return newInstance(dataSourceProvider.get(), candleUseCaseProvider.get());
  }

  public static BaseServerTimeProvider_Factory create(
      Provider<ServerTimeDataSource> dataSourceProvider,
      Provider<GetNextCandleStartTimeUseCase> candleUseCaseProvider) {
    return new BaseServerTimeProvider_Factory(dataSourceProvider, candleUseCaseProvider);
  }

  public static BaseServerTimeProvider newInstance(ServerTimeDataSource dataSource,
      GetNextCandleStartTimeUseCase candleUseCase) {
    return new BaseServerTimeProvider(dataSource, candleUseCase);
  }
}
