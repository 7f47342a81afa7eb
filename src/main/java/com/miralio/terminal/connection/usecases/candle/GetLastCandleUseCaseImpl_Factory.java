/*
 * Wires GetLastCandleUseCaseImpl into Dagger's graph from four dependencies: a quotes source, a
 * server-time source and the two candle-time use cases. The constructor stores one Provider per
 * dependency, get() resolves all four and passes them to newInstance, and create() is the static
 * entry the component uses to build this factory.
 */
package com.miralio.terminal.connection.usecases.candle;

import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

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
public final class GetLastCandleUseCaseImpl_Factory implements Factory<GetLastCandleUseCaseImpl> {
  // Held as Providers rather than values so each get() asks the graph afresh; whether that yields
  // a new or a shared object is set by each binding's scope.
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<ServerTimeProvider> serverTimeProvider;

  public final Provider<GetCandleStartTimeUseCase> candleStartTimeUseCaseProvider;

  public final Provider<GetNextCandleStartTimeUseCase> nextCandleStartTimeUseCaseProvider;

  public GetLastCandleUseCaseImpl_Factory(Provider<QuotesProvider> quotesProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<GetCandleStartTimeUseCase> candleStartTimeUseCaseProvider,
      Provider<GetNextCandleStartTimeUseCase> nextCandleStartTimeUseCaseProvider) {
    this.quotesProvider = quotesProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.candleStartTimeUseCaseProvider = candleStartTimeUseCaseProvider;
    this.nextCandleStartTimeUseCaseProvider = nextCandleStartTimeUseCaseProvider;
  }

  @Override
  public GetLastCandleUseCaseImpl get() {
    // Resolves the providers left to right in constructor order on every call, so each result is a
    // newly constructed use case.
    return newInstance(quotesProvider.get(), serverTimeProvider.get(), candleStartTimeUseCaseProvider.get(), nextCandleStartTimeUseCaseProvider.get());
  }

  public static GetLastCandleUseCaseImpl_Factory create(
      Provider<QuotesProvider> quotesProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<GetCandleStartTimeUseCase> candleStartTimeUseCaseProvider,
      Provider<GetNextCandleStartTimeUseCase> nextCandleStartTimeUseCaseProvider) {
    return new GetLastCandleUseCaseImpl_Factory(quotesProvider, serverTimeProvider, candleStartTimeUseCaseProvider, nextCandleStartTimeUseCaseProvider);
  }

  // Lets callers that already hold the four objects build the use case directly, skipping the
  // providers.
  public static GetLastCandleUseCaseImpl newInstance(QuotesProvider quotesProvider,
      ServerTimeProvider serverTimeProvider,
      GetCandleStartTimeUseCase candleStartTimeUseCase,
      GetNextCandleStartTimeUseCase nextCandleStartTimeUseCase) {
    return new GetLastCandleUseCaseImpl(quotesProvider, serverTimeProvider, candleStartTimeUseCase, nextCandleStartTimeUseCase);
  }
}
