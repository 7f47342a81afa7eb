/*
 * Builds NewsRouterImpl objects from four providers stored when the factory is made. get() pulls
 * one value from each provider, in constructor order, and passes them to newInstance, which
 * constructs a fresh router on every call. The static create method builds the factory itself from
 * the same four providers. No value is cached here, so whether routers share a terminal connection
 * or navigators depends on the providers' bindings.
 */
package com.miralio.news.presentation.navigation;

import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.news.api.NewsNavigator;
import com.miralio.features.watchlist.api.WatchlistNavigator;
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
    "KotlinInternalInJava"
})
public final class NewsRouterImpl_Factory implements Factory<NewsRouterImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider;

  public final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  // Supplies the news navigator argument, the last one read; each router receives whatever
  // instance this provider yields at that moment.
  public final Provider<NewsNavigator> newsNavigatorProvider;

  public NewsRouterImpl_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.createNewAccountFragmentFactoryProvider = createNewAccountFragmentFactoryProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
    this.newsNavigatorProvider = newsNavigatorProvider;
  }

  @Override
  public NewsRouterImpl get() {
    // Evaluated left to right, from the terminal connection to the news navigator; an exception
    // from any provider stops the call before the router is constructed.
    return newInstance(terminalConnectionProvider.get(), createNewAccountFragmentFactoryProvider.get(), watchlistNavigatorProvider.get(), newsNavigatorProvider.get());
  }

  public static NewsRouterImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider) {
    return new NewsRouterImpl_Factory(terminalConnectionProvider, createNewAccountFragmentFactoryProvider, watchlistNavigatorProvider, newsNavigatorProvider);
  }

  // Static route from ready values straight to the constructor, so callers holding the four
  // dependencies need no providers.
  public static NewsRouterImpl newInstance(TerminalConnection terminalConnection,
      CreateNewAccountFragmentFactory createNewAccountFragmentFactory,
      WatchlistNavigator watchlistNavigator, NewsNavigator newsNavigator) {
    return new NewsRouterImpl(terminalConnection, createNewAccountFragmentFactory, watchlistNavigator, newsNavigator);
  }
}
