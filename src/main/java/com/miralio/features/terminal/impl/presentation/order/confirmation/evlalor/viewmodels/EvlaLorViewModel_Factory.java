/*
 * Builds EvlaLorViewModel objects for Dagger. The four providers are stored when the factory is
 * built, and each get() call reads one value from every provider and hands them to newInstance,
 * which calls the view model constructor. create is the static way to wire the providers in, while
 * newInstance suits callers that already hold the four values. Nothing is cached here, so every
 * get() yields a new view model; whether the arguments are shared depends on the providers behind
 * them.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories.ProfitFiltersFactory;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvlaLorViewModel_Factory implements Factory<EvlaLorViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is created.
   */
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<ProfitFiltersFactory> profitFiltersFactoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public EvlaLorViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<ProfitFiltersFactory> profitFiltersFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.profitFiltersFactoryProvider = profitFiltersFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EvlaLorViewModel get() {
    // Providers are read in the constructor's argument order; if any get() throws, no view model
    // is created and the exception reaches the caller.
    return newInstance(connectionProvider.get(), profitFiltersFactoryProvider.get(), hideBalanceContextProvider.get(), dispatchersProvider.get());
  }

  public static EvlaLorViewModel_Factory create(Provider<TerminalConnection> connectionProvider,
      Provider<ProfitFiltersFactory> profitFiltersFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // No null checks are made on the providers, so a null provider is only noticed later, as a
    // NullPointerException inside get().
    return new EvlaLorViewModel_Factory(connectionProvider, profitFiltersFactoryProvider, hideBalanceContextProvider, dispatchersProvider);
  }

  /**
   * Argument order must match the EvlaLorViewModel constructor. Keep both in step when adding or
   * removing a dependency.
   */
  public static EvlaLorViewModel newInstance(TerminalConnection connection,
      ProfitFiltersFactory profitFiltersFactory, HideBalanceContext hideBalanceContext,
      CoroutineDispatchers dispatchers) {
    return new EvlaLorViewModel(connection, profitFiltersFactory, hideBalanceContext, dispatchers);
  }
}
