/*
 * Builds SignalsRouterImpl instances from four providers: terminal connection, a fragment factory
 * for creating new accounts, the watchlist navigator and the signals navigator. create stores the
 * providers once. get reads all four at call time and passes them, in constructor order, to
 * newInstance, which alone calls the constructor. Each get returns a new router, so sharing one
 * router between fragments relies on the component scoping this binding rather than on this
 * factory.
 */
package com.miralio.signals.presentation.navigation;

import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.signals.api.SignalsNavigator;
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
public final class SignalsRouterImpl_Factory implements Factory<SignalsRouterImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  /**
   * Supplies the new-account fragment factory, the second constructor argument.
   */
  public final Provider<CreateNewAccountFragmentFactory> fragmentFactoryProvider;

  public final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  /**
   * Signals navigator provider, passed last; the watchlist navigator above comes first, matching
   * constructor order.
   */
  public final Provider<SignalsNavigator> signalsNavigatorProvider;

  public SignalsRouterImpl_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<CreateNewAccountFragmentFactory> fragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<SignalsNavigator> signalsNavigatorProvider) {
    this.connectionProvider = connectionProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
    this.signalsNavigatorProvider = signalsNavigatorProvider;
  }

  /**
   * Fetches the four dependencies anew and builds a distinct router on every call; no instance is
   * cached here.
   */
  @Override
  public SignalsRouterImpl get() {
    // Arguments are positional, so reordering the router's constructor means updating the fields,
    // this call and newInstance together.
    return newInstance(connectionProvider.get(), fragmentFactoryProvider.get(), watchlistNavigatorProvider.get(), signalsNavigatorProvider.get());
  }

  public static SignalsRouterImpl_Factory create(Provider<TerminalConnection> connectionProvider,
      Provider<CreateNewAccountFragmentFactory> fragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<SignalsNavigator> signalsNavigatorProvider) {
    return new SignalsRouterImpl_Factory(connectionProvider, fragmentFactoryProvider, watchlistNavigatorProvider, signalsNavigatorProvider);
  }

  /**
   * Builds the router directly from ready dependencies, with no providers involved.
   */
  public static SignalsRouterImpl newInstance(TerminalConnection connection,
      CreateNewAccountFragmentFactory fragmentFactory, WatchlistNavigator watchlistNavigator,
      SignalsNavigator signalsNavigator) {
    return new SignalsRouterImpl(connection, fragmentFactory, watchlistNavigator, signalsNavigator);
  }
}
