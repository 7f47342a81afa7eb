/*
 * Produces TerminalAccountViewModel objects from four providers: terminal connection, Rx
 * schedulers, the account balance repository and the balance-hiding context. Building the factory
 * only records the providers. get pulls one value from each in order and forwards them to
 * newInstance, so every get yields a separate view model.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository;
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
public final class TerminalAccountViewModel_Factory implements Factory<TerminalAccountViewModel> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  // This field is named after the dependency type SchedulersProvider, with no extra suffix. It is
  // still a Provider, and its get returns a SchedulersProvider.
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public TerminalAccountViewModel_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.schedulersProvider = schedulersProvider;
    this.exdAccountBalanceRepositoryProvider = exdAccountBalanceRepositoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public TerminalAccountViewModel get() {
    // Each call makes four provider lookups, and nothing here remembers earlier results. Ten view
    // models therefore cost forty lookups.
    return newInstance(terminalConnectionProvider.get(), schedulersProvider.get(), exdAccountBalanceRepositoryProvider.get(), hideBalanceContextProvider.get());
  }

  public static TerminalAccountViewModel_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new TerminalAccountViewModel_Factory(terminalConnectionProvider, schedulersProvider, exdAccountBalanceRepositoryProvider, hideBalanceContextProvider);
  }

  // The argument order follows the view model constructor. Because all four types differ, a
  // mismatch would not compile.
  public static TerminalAccountViewModel newInstance(TerminalConnection terminalConnection,
      SchedulersProvider schedulersProvider,
      ExdAccountBalanceRepository exdAccountBalanceRepository,
      HideBalanceContext hideBalanceContext) {
    return new TerminalAccountViewModel(terminalConnection, schedulersProvider, exdAccountBalanceRepository, hideBalanceContext);
  }
}
