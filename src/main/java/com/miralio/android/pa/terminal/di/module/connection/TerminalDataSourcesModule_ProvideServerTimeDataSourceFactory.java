/*
 * Supplies the ServerTimeDataSource by passing the current ConnectionType and suppliers for the
 * retail and miss server-time data sources to
 * TerminalDataSourcesModule.provideServerTimeDataSource. The connection type is resolved on each
 * get(), but both data-source suppliers pass through unresolved, so the module decides which of
 * them to build. The static provideServerTimeDataSource wraps the call in a null check.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource;
import com.miralio.terminal.connection.provider.time.datasource.retail.MissServerTimeDataSource;
import com.miralio.terminal.connection.provider.time.datasource.retail.RetailServerTimeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped. No qualifiers are needed, because
 * RetailServerTimeDataSource and MissServerTimeDataSource are distinct types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideServerTimeDataSourceFactory implements Factory<ServerTimeDataSource> {
  public final TerminalDataSourcesModule module;

  /**
   * Resolved afresh on every get() call rather than at construction, so each call uses the value
   * this provider returns at that moment.
   */
  public final Provider<ConnectionType> connectionTypeProvider;

  /**
   * Kept as a Provider so that no retail data source is created unless the module asks for one.
   */
  public final Provider<RetailServerTimeDataSource> retailServerTimeDataSourceProvider;

  public final Provider<MissServerTimeDataSource> missServerTimeDataSourceProvider;

  public TerminalDataSourcesModule_ProvideServerTimeDataSourceFactory(
      TerminalDataSourcesModule instance, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailServerTimeDataSource> retailServerTimeDataSourceProvider,
      Provider<MissServerTimeDataSource> missServerTimeDataSourceProvider) {
    this.module = instance;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailServerTimeDataSourceProvider = retailServerTimeDataSourceProvider;
    this.missServerTimeDataSourceProvider = missServerTimeDataSourceProvider;
  }

  @Override
  public ServerTimeDataSource get() {
    // Passing the two suppliers lazily means that, for a given connection type, only the data
    // source the module picks needs to be constructed.
    return provideServerTimeDataSource(module, connectionTypeProvider.get(), retailServerTimeDataSourceProvider, missServerTimeDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideServerTimeDataSourceFactory create(
      TerminalDataSourcesModule instance, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailServerTimeDataSource> retailServerTimeDataSourceProvider,
      Provider<MissServerTimeDataSource> missServerTimeDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideServerTimeDataSourceFactory(instance, connectionTypeProvider, retailServerTimeDataSourceProvider, missServerTimeDataSourceProvider);
  }

  public static ServerTimeDataSource provideServerTimeDataSource(TerminalDataSourcesModule instance,
      ConnectionType connectionType,
      Provider<RetailServerTimeDataSource> retailServerTimeDataSourceProvider,
      Provider<MissServerTimeDataSource> missServerTimeDataSourceProvider) {
    // Throws NullPointerException if the module method returns null instead of a data source.
    return Preconditions.checkNotNullFromProvides(instance.provideServerTimeDataSource(connectionType, retailServerTimeDataSourceProvider, missServerTimeDataSourceProvider));
  }
}
