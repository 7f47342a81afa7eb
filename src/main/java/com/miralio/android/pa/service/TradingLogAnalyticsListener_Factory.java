/*
 * Supplies TradingLogAnalyticsListener objects for Dagger from a coroutine dispatcher and a
 * TradingLogAnalyticsRepository. get resolves the dispatcher and then the repository, and
 * newInstance passes both to the constructor. The empty ScopeMetadata leaves the binding unscoped,
 * so nothing is reused between calls.
 */
package com.miralio.android.pa.service;

import com.miralio.jalnetra.core.api.data.repositories.TradingLogAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingLogAnalyticsListener_Factory implements Factory<TradingLogAnalyticsListener> {
  /**
   * As in TradingEventsListener_Factory, the dispatcher is requested without a qualifier, so both
   * factories ask for the same unqualified CoroutineDispatcher binding.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<TradingLogAnalyticsRepository> tradingLogAnalyticsRepositoryProvider;

  public TradingLogAnalyticsListener_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<TradingLogAnalyticsRepository> tradingLogAnalyticsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.tradingLogAnalyticsRepositoryProvider = tradingLogAnalyticsRepositoryProvider;
  }

  @Override
  public TradingLogAnalyticsListener get() {
    return newInstance(coroutineDispatcherProvider.get(), tradingLogAnalyticsRepositoryProvider.get());
  }

  public static TradingLogAnalyticsListener_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<TradingLogAnalyticsRepository> tradingLogAnalyticsRepositoryProvider) {
    return new TradingLogAnalyticsListener_Factory(coroutineDispatcherProvider, tradingLogAnalyticsRepositoryProvider);
  }

  /**
   * Both arguments go to the constructor unchanged; a null dispatcher or repository is not
   * rejected here.
   */
  public static TradingLogAnalyticsListener newInstance(CoroutineDispatcher coroutineDispatcher,
      TradingLogAnalyticsRepository tradingLogAnalyticsRepository) {
    return new TradingLogAnalyticsListener(coroutineDispatcher, tradingLogAnalyticsRepository);
  }
}
