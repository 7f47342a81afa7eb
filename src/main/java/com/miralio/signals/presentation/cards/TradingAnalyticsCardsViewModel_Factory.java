/*
 * Builds TradingAnalyticsCardsViewModel from five dependencies: a terminal connection, a
 * ListAnalyticsContext, the GetAnalyticsItems interactor, the symbol repository and a
 * CategoryFilter. The constructor just keeps the five providers. get() resolves each one once and
 * forwards them to newInstance, whose argument order matches the view model constructor. Nothing
 * is cached, so each get() gives a separate view model that shares only what the providers
 * themselves reuse.
 */
package com.miralio.signals.presentation.cards;

import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradingAnalyticsCardsViewModel_Factory implements Factory<TradingAnalyticsCardsViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<ListAnalyticsContext> analyticsContextProvider;

  public final Provider<GetAnalyticsItems> analyticsItemsProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  // The CategoryFilter is resolved from the graph when get() runs, so a view model receives
  // whichever filter is bound at the moment it is created.
  public final Provider<CategoryFilter> categoryFilterProvider;

  public TradingAnalyticsCardsViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<GetAnalyticsItems> analyticsItemsProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider) {
    this.connectionProvider = connectionProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsItemsProvider = analyticsItemsProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.categoryFilterProvider = categoryFilterProvider;
  }

  @Override
  public TradingAnalyticsCardsViewModel get() {
    // Providers are asked in this order: connection, analytics context, analytics items, symbol
    // repository, category filter. Each is asked once per call.
    return newInstance(connectionProvider.get(), analyticsContextProvider.get(), analyticsItemsProvider.get(), symbolRepositoryProvider.get(), categoryFilterProvider.get());
  }

  public static TradingAnalyticsCardsViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<GetAnalyticsItems> analyticsItemsProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider) {
    return new TradingAnalyticsCardsViewModel_Factory(connectionProvider, analyticsContextProvider, analyticsItemsProvider, symbolRepositoryProvider, categoryFilterProvider);
  }

  // Lets a caller that holds all five dependencies build the view model without providers. get()
  // goes through this same method, so both paths construct it identically.
  public static TradingAnalyticsCardsViewModel newInstance(TerminalConnection connection,
      ListAnalyticsContext analyticsContext, GetAnalyticsItems analyticsItems,
      SymbolRepository symbolRepository, CategoryFilter categoryFilter) {
    return new TradingAnalyticsCardsViewModel(connection, analyticsContext, analyticsItems, symbolRepository, categoryFilter);
  }
}
