/*
 * Supplies TradingEventsListener objects for Dagger from a coroutine dispatcher and a
 * TradingLogRepository. get resolves the dispatcher first, then the repository, and forwards both
 * to newInstance, which calls the constructor. ScopeMetadata is empty, so each get yields a
 * separate listener.
 */
package com.miralio.android.pa.service;

import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingEventsListener_Factory implements Factory<TradingEventsListener> {
  /**
   * Typed as the plain kotlinx CoroutineDispatcher, and QualifierMetadata lists no qualifier, so
   * the listener receives whatever unqualified dispatcher binding the component supplies.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<TradingLogRepository> tradingLogRepositoryProvider;

  public TradingEventsListener_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<TradingLogRepository> tradingLogRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.tradingLogRepositoryProvider = tradingLogRepositoryProvider;
  }

  @Override
  public TradingEventsListener get() {
    return newInstance(coroutineDispatcherProvider.get(), tradingLogRepositoryProvider.get());
  }

  public static TradingEventsListener_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<TradingLogRepository> tradingLogRepositoryProvider) {
    return new TradingEventsListener_Factory(coroutineDispatcherProvider, tradingLogRepositoryProvider);
  }

  public static TradingEventsListener newInstance(CoroutineDispatcher coroutineDispatcher,
      TradingLogRepository tradingLogRepository) {
    return new TradingEventsListener(coroutineDispatcher, tradingLogRepository);
  }
}
