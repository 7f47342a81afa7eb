/*
 * Provides OrderEventsDataSource from the resolved ConnectionType and AccountModel, plus a lazy
 * provider for RetailOrderEventsDataSource that the module may or may not resolve. The binding is
 * unscoped and unqualified, so each request for it calls get() again and reaches the module again.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource;
import com.miralio.terminal.connection.provider.order.datasource.retail.RetailOrderEventsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideOrderEventsDataSourceFactory implements Factory<OrderEventsDataSource> {
  public final TerminalDataSourcesModule module;

  public final Provider<ConnectionType> connectionTypeProvider;

  public final Provider<AccountModel> accountModelProvider;

  /**
   * This is the only implementation dependency, and it is never resolved in this class. Whether a
   * retail order events source is built depends on the module and on the ConnectionType it
   * receives.
   */
  public final Provider<RetailOrderEventsDataSource> retailOrderEventsDataSourceProvider;

  public TerminalDataSourcesModule_ProvideOrderEventsDataSourceFactory(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderEventsDataSource> retailOrderEventsDataSourceProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.accountModelProvider = accountModelProvider;
    this.retailOrderEventsDataSourceProvider = retailOrderEventsDataSourceProvider;
  }

  @Override
  public OrderEventsDataSource get() {
    // ConnectionType is resolved before AccountModel, as in the order factory. The retail provider
    // is passed through untouched.
    return provideOrderEventsDataSource(module, connectionTypeProvider.get(), accountModelProvider.get(), retailOrderEventsDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideOrderEventsDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderEventsDataSource> retailOrderEventsDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideOrderEventsDataSourceFactory(module, connectionTypeProvider, accountModelProvider, retailOrderEventsDataSourceProvider);
  }

  public static OrderEventsDataSource provideOrderEventsDataSource(
      TerminalDataSourcesModule instance, ConnectionType connectionType, AccountModel accountModel,
      Provider<RetailOrderEventsDataSource> retailOrderEventsDataSource) {
    // checkNotNullFromProvides throws if the module returns null, so every injected
    // OrderEventsDataSource is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEventsDataSource(connectionType, accountModel, retailOrderEventsDataSource));
  }
}
