/*
 * Builds TopLevelTabFactoryImpl from five fragment factories for the accounts, trade, performance,
 * market and profile tabs. Each dependency is held as a Provider, and nothing is resolved until
 * get() runs. get() passes the five resolved values to newInstance in the exact parameter order of
 * the TopLevelTabFactoryImpl constructor. create() and newInstance() are static entry points for
 * wiring the factory or building an instance directly.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tab;

import com.miralio.feature.tabs.trade.api.TradeTabFragmentFactory;
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory;
import com.miralio.features.tabs.accounts.api.TabAccountsFragmentFactory;
import com.miralio.features.tabs.market.api.MarketFragmentFactory;
import com.miralio.profile.api.ProfileTabFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TopLevelTabFactoryImpl_Factory implements Factory<TopLevelTabFactoryImpl> {
  /**
   * The five provider fields are final, set once by the constructor and never checked for null
   * here. A null provider would only fail when get() dereferences it.
   */
  public final Provider<TabAccountsFragmentFactory> tabAccountsFragmentFactoryProvider;

  public final Provider<TradeTabFragmentFactory> tradeTabFragmentFactoryProvider;

  public final Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider;

  public final Provider<MarketFragmentFactory> marketFragmentFactoryProvider;

  public final Provider<ProfileTabFragmentFactory> profileTabFragmentFactoryProvider;

  public TopLevelTabFactoryImpl_Factory(
      Provider<TabAccountsFragmentFactory> tabAccountsFragmentFactoryProvider,
      Provider<TradeTabFragmentFactory> tradeTabFragmentFactoryProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<MarketFragmentFactory> marketFragmentFactoryProvider,
      Provider<ProfileTabFragmentFactory> profileTabFragmentFactoryProvider) {
    this.tabAccountsFragmentFactoryProvider = tabAccountsFragmentFactoryProvider;
    this.tradeTabFragmentFactoryProvider = tradeTabFragmentFactoryProvider;
    this.performanceFragmentFactoryProvider = performanceFragmentFactoryProvider;
    this.marketFragmentFactoryProvider = marketFragmentFactoryProvider;
    this.profileTabFragmentFactoryProvider = profileTabFragmentFactoryProvider;
  }

  @Override
  public TopLevelTabFactoryImpl get() {
    // get() resolves each provider once, left to right, and keeps no cache, so two calls yield two
    // distinct TopLevelTabFactoryImpl objects. Whether the injected fragment factories are shared
    // between those objects depends on their own bindings.
    return newInstance(tabAccountsFragmentFactoryProvider.get(), tradeTabFragmentFactoryProvider.get(), performanceFragmentFactoryProvider.get(), marketFragmentFactoryProvider.get(), profileTabFragmentFactoryProvider.get());
  }

  public static TopLevelTabFactoryImpl_Factory create(
      Provider<TabAccountsFragmentFactory> tabAccountsFragmentFactoryProvider,
      Provider<TradeTabFragmentFactory> tradeTabFragmentFactoryProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<MarketFragmentFactory> marketFragmentFactoryProvider,
      Provider<ProfileTabFragmentFactory> profileTabFragmentFactoryProvider) {
    return new TopLevelTabFactoryImpl_Factory(tabAccountsFragmentFactoryProvider, tradeTabFragmentFactoryProvider, performanceFragmentFactoryProvider, marketFragmentFactoryProvider, profileTabFragmentFactoryProvider);
  }

  /**
   * Argument order must match the TopLevelTabFactoryImpl constructor. All five parameter types
   * differ, so a swapped argument would not compile.
   */
  public static TopLevelTabFactoryImpl newInstance(
      TabAccountsFragmentFactory tabAccountsFragmentFactory,
      TradeTabFragmentFactory tradeTabFragmentFactory,
      PerformanceFragmentFactory performanceFragmentFactory,
      MarketFragmentFactory marketFragmentFactory,
      ProfileTabFragmentFactory profileTabFragmentFactory) {
    return new TopLevelTabFactoryImpl(tabAccountsFragmentFactory, tradeTabFragmentFactory, performanceFragmentFactory, marketFragmentFactory, profileTabFragmentFactory);
  }
}
