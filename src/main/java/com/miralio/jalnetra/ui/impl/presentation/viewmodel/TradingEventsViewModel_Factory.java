/*
 * Builds a TradingEventsViewModel from coroutine dispatchers, a String and a TradingLogRepository.
 * create() only stores the three providers; get() resolves them at call time and passes the
 * results to newInstance, which is the one place the constructor is called. As a result, each
 * get() returns a new view model.
 */
package com.miralio.jalnetra.ui.impl.presentation.viewmodel;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingEventsViewModel_Factory implements Factory<TradingEventsViewModel> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The String arrives with no qualifier, so it is whatever single plain String binding the graph
   * holds.
   */
  public final Provider<String> stringProvider;

  public final Provider<TradingLogRepository> tradingLogRepositoryProvider;

  public TradingEventsViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<String> stringProvider,
      Provider<TradingLogRepository> tradingLogRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.stringProvider = stringProvider;
    this.tradingLogRepositoryProvider = tradingLogRepositoryProvider;
  }

  @Override
  public TradingEventsViewModel get() {
    // Arguments go in constructor order, dispatchers then string then repository; swapping the two
    // typed providers would not compile, but the order still has to track the constructor.
    return newInstance(coroutineDispatchersProvider.get(), stringProvider.get(), tradingLogRepositoryProvider.get());
  }

  public static TradingEventsViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<String> stringProvider,
      Provider<TradingLogRepository> tradingLogRepositoryProvider) {
    return new TradingEventsViewModel_Factory(coroutineDispatchersProvider, stringProvider, tradingLogRepositoryProvider);
  }

  /**
   * Static so code that already holds the three values can build a view model without going
   * through providers.
   */
  public static TradingEventsViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      String string, TradingLogRepository tradingLogRepository) {
    return new TradingEventsViewModel(coroutineDispatchers, string, tradingLogRepository);
  }
}
