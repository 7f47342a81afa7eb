/*
 * Creates EvlaLorViewModel objects from a terminal connection, a profit filters factory and
 * coroutine dispatchers. create stores the three providers, and get() resolves them and passes the
 * values to newInstance, which runs the constructor.
 */
package com.miralio.terminal.presentation.order.open.evlalor.viewmodel;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories.ProfitFiltersFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies a new EvlaLorViewModel on every get(). Nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvlaLorViewModel_Factory implements Factory<EvlaLorViewModel> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<ProfitFiltersFactory> profitFiltersFactoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Providers are only stored here, and resolution is deferred to each get() call.
   */
  public EvlaLorViewModel_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<ProfitFiltersFactory> profitFiltersFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.profitFiltersFactoryProvider = profitFiltersFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EvlaLorViewModel get() {
    // Arguments are evaluated left to right, so the terminal connection is fetched first and the
    // dispatchers last. If one get() throws, no view model is built and the later providers are
    // not called.
    return newInstance(terminalConnectionProvider.get(), profitFiltersFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * The three parameter types differ, so passing them in the wrong order fails to compile. Each
   * call returns a separate factory.
   */
  public static EvlaLorViewModel_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<ProfitFiltersFactory> profitFiltersFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EvlaLorViewModel_Factory(terminalConnectionProvider, profitFiltersFactoryProvider, dispatchersProvider);
  }

  /**
   * Argument order mirrors the EvlaLorViewModel constructor. Reordering its parameters means
   * changing this call to match.
   */
  public static EvlaLorViewModel newInstance(TerminalConnection terminalConnection,
      ProfitFiltersFactory profitFiltersFactory, CoroutineDispatchers dispatchers) {
    return new EvlaLorViewModel(terminalConnection, profitFiltersFactory, dispatchers);
  }
}
