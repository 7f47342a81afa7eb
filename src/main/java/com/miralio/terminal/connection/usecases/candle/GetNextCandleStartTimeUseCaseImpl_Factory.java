/*
 * Builds GetNextCandleStartTimeUseCaseImpl for Dagger from one dependency, the candle start-time
 * use case, resolved through a stored Provider on each get().
 */
package com.miralio.terminal.connection.usecases.candle;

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
public final class GetNextCandleStartTimeUseCaseImpl_Factory implements Factory<GetNextCandleStartTimeUseCaseImpl> {
  // Typed to the concrete GetCandleStartTimeUseCaseImpl, not the GetCandleStartTimeUseCase
  // interface that the last-candle factory uses, so the graph must be able to supply the concrete
  // class.
  public final Provider<GetCandleStartTimeUseCaseImpl> candleStartTimeUseCaseProvider;

  public GetNextCandleStartTimeUseCaseImpl_Factory(
      Provider<GetCandleStartTimeUseCaseImpl> candleStartTimeUseCaseProvider) {
    this.candleStartTimeUseCaseProvider = candleStartTimeUseCaseProvider;
  }

  @Override
  public GetNextCandleStartTimeUseCaseImpl get() {
    // Each call resolves the provider and constructs a new object.
    return newInstance(candleStartTimeUseCaseProvider.get());
  }

  public static GetNextCandleStartTimeUseCaseImpl_Factory create(
      Provider<GetCandleStartTimeUseCaseImpl> candleStartTimeUseCaseProvider) {
    return new GetNextCandleStartTimeUseCaseImpl_Factory(candleStartTimeUseCaseProvider);
  }

  public static GetNextCandleStartTimeUseCaseImpl newInstance(
      GetCandleStartTimeUseCaseImpl candleStartTimeUseCase) {
    return new GetNextCandleStartTimeUseCaseImpl(candleStartTimeUseCase);
  }
}
