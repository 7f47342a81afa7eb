/*
 * Lets Dagger build AccountsListMarketRepositoryImpl from a TerminalConnection and a
 * SchedulersProvider. The providers are kept and only read when get runs, so each get pulls its
 * dependencies then and constructs a new repository. The factory itself keeps no instance. The
 * static create and newInstance methods let other Dagger code build the factory or the repository
 * without calling get.
 */
package com.miralio.features.accountlist.impl.data.repositories;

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
public final class AccountsListMarketRepositoryImpl_Factory implements Factory<AccountsListMarketRepositoryImpl> {
  /**
   * Read once on each get call. The empty ScopeMetadata records no scope for this binding, so any
   * reuse of instances depends on how the factory is wrapped.
   */
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public AccountsListMarketRepositoryImpl_Factory(
      Provider<TerminalConnection> connectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.connectionProvider = connectionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AccountsListMarketRepositoryImpl get() {
    // The connection is fetched before the schedulers. If either provider throws, no repository is
    // created.
    return newInstance(connectionProvider.get(), schedulersProvider.get());
  }

  public static AccountsListMarketRepositoryImpl_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AccountsListMarketRepositoryImpl_Factory(connectionProvider, schedulersProvider);
  }

  /**
   * Takes values that are already resolved, whatever the parameter names say, and only calls the
   * constructor.
   */
  public static AccountsListMarketRepositoryImpl newInstance(TerminalConnection connectionProvider,
      SchedulersProvider schedulersProvider) {
    return new AccountsListMarketRepositoryImpl(connectionProvider, schedulersProvider);
  }
}
