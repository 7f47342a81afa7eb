/*
 * Builds TerminalAccountViewModel instances for Dagger from a terminal connection provider and a
 * schedulers provider. Each get call makes a new view model.
 */
package com.miralio.terminal.presentation.trade.account;

import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalAccountViewModel_Factory implements Factory<TerminalAccountViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public TerminalAccountViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.connectionProvider = connectionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TerminalAccountViewModel get() {
    // Resolves both providers on every call, so each view model gets whatever its providers return
    // at that moment.
    return newInstance(connectionProvider.get(), schedulersProvider.get());
  }

  public static TerminalAccountViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TerminalAccountViewModel_Factory(connectionProvider, schedulersProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already has. The argument order
   * matches the view model's constructor.
   */
  public static TerminalAccountViewModel newInstance(TerminalConnection connection,
      SchedulersProvider schedulersProvider) {
    return new TerminalAccountViewModel(connection, schedulersProvider);
  }
}
