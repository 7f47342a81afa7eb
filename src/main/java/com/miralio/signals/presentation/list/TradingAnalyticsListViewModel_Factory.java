/*
 * Builds TradingAnalyticsListViewModel instances from seven providers: terminal connection, list
 * analytics context, config repository, the analytics-items interactor, symbol repository,
 * category filter and a list item factory. create wraps the providers once. get reads every
 * provider at call time and passes the values in constructor order to newInstance, the only caller
 * of the constructor. Each call to get yields a new view model. Whether dependencies such as the
 * connection are shared depends on the providers' scoping.
 */
package com.miralio.signals.presentation.list;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;
import com.miralio.features.signals.api.ListAnalyticsContext;
import com.miralio.features.terminal.api.data.repositories.SymbolRepository;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsListViewModel_Factory implements Factory<TradingAnalyticsListViewModel> {
  /**
   * The terminal connection is the first constructor argument; the same type is also injected into
   * the tab view model and the router.
   */
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<ListAnalyticsContext> analyticsContextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the GetAnalyticsItems interactor as a dependency; this factory only passes it through
   * and never calls it.
   */
  public final Provider<GetAnalyticsItems> analyticsItemsProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  /**
   * The category filter is fetched on every get call, so a scoped or unscoped binding decides
   * whether view models see the same filter instance.
   */
  public final Provider<CategoryFilter> categoryFilterProvider;

  /**
   * Supplies the list item factory the view model receives as its last argument.
   */
  public final Provider<BackgroundWrapperListItemFactory> itemFactoryProvider;

  /**
   * Only stores the providers; none is read until get.
   */
  public TradingAnalyticsListViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetAnalyticsItems> analyticsItemsProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<BackgroundWrapperListItemFactory> itemFactoryProvider) {
    this.connectionProvider = connectionProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsItemsProvider = analyticsItemsProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public TradingAnalyticsListViewModel get() {
    // All seven values are fetched before construction, in declaration order; if one provider
    // throws, no view model is built. Arguments are positional, so the constructor fields, this
    // call and newInstance must change together.
    return newInstance(connectionProvider.get(), analyticsContextProvider.get(), configRepositoryProvider.get(), analyticsItemsProvider.get(), symbolRepositoryProvider.get(), categoryFilterProvider.get(), itemFactoryProvider.get());
  }

  public static TradingAnalyticsListViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetAnalyticsItems> analyticsItemsProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<BackgroundWrapperListItemFactory> itemFactoryProvider) {
    return new TradingAnalyticsListViewModel_Factory(connectionProvider, analyticsContextProvider, configRepositoryProvider, analyticsItemsProvider, symbolRepositoryProvider, categoryFilterProvider, itemFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; parameter order
   * mirrors the view model's constructor.
   */
  public static TradingAnalyticsListViewModel newInstance(TerminalConnection connection,
      ListAnalyticsContext analyticsContext, ConfigRepository configRepository,
      GetAnalyticsItems analyticsItems, SymbolRepository symbolRepository,
      CategoryFilter categoryFilter, BackgroundWrapperListItemFactory itemFactory) {
    return new TradingAnalyticsListViewModel(connection, analyticsContext, configRepository, analyticsItems, symbolRepository, categoryFilter, itemFactory);
  }
}
