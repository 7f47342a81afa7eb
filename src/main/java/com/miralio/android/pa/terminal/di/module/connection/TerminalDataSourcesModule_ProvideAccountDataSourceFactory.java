/*
 * Provides the AccountDataSource binding. TerminalDataSourcesModule chooses the result from the
 * ConnectionType, a provider of the retail implementation and a provider of the empty one. Only
 * the ConnectionType is resolved up front. Both implementation providers go to the module
 * unresolved, so this factory builds neither, and whether either one is built is up to the module.
 * The binding is unscoped, so the ConnectionType is read again on each get().
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource;
import com.miralio.terminal.connection.provider.account.datasource.empty.EmptyAccountDataSource;
import com.miralio.terminal.connection.provider.account.datasource.retail.RetailAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideAccountDataSourceFactory implements Factory<AccountDataSource> {
  public final TerminalDataSourcesModule module;

  /**
   * This provider is the only dependency resolved before the module runs. What it returns on a
   * given call is what the module bases its choice on.
   */
  public final Provider<ConnectionType> connectionTypeProvider;

  public final Provider<RetailAccountDataSource> retailAccountDataSourceProvider;

  public final Provider<EmptyAccountDataSource> emptyAccountDataSourceProvider;

  public TerminalDataSourcesModule_ProvideAccountDataSourceFactory(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailAccountDataSource> retailAccountDataSourceProvider,
      Provider<EmptyAccountDataSource> emptyAccountDataSourceProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailAccountDataSourceProvider = retailAccountDataSourceProvider;
    this.emptyAccountDataSourceProvider = emptyAccountDataSourceProvider;
  }

  @Override
  public AccountDataSource get() {
    // The retail and empty dependencies are passed as providers, not as .get() results. If they
    // were resolved here, both implementations would be built on every call, even though only one
    // AccountDataSource is returned.
    return provideAccountDataSource(module, connectionTypeProvider.get(), retailAccountDataSourceProvider, emptyAccountDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideAccountDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailAccountDataSource> retailAccountDataSourceProvider,
      Provider<EmptyAccountDataSource> emptyAccountDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideAccountDataSourceFactory(module, connectionTypeProvider, retailAccountDataSourceProvider, emptyAccountDataSourceProvider);
  }

  public static AccountDataSource provideAccountDataSource(TerminalDataSourcesModule instance,
      ConnectionType connectionType,
      Provider<RetailAccountDataSource> retailAccountDataSource,
      Provider<EmptyAccountDataSource> emptyAccountDataSource) {
    // The null check covers whatever the module returns from the ConnectionType and the two
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDataSource(connectionType, retailAccountDataSource, emptyAccountDataSource));
  }
}
