/*
 * Provides the ArtificialTickDataSource binding. It passes the resolved ConnectionType and an
 * unresolved provider of the retail implementation to TerminalDataSourcesModule. The module
 * decides whether and when to resolve that provider, so this factory never builds the retail
 * source itself. Nothing is cached, so each get() reads the ConnectionType again and sees its
 * current value.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource;
import com.miralio.terminal.connection.provider.artificialTick.datasource.retail.RetailArtificialTickDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideArtificialTickDataSourceFactory implements Factory<ArtificialTickDataSource> {
  public final TerminalDataSourcesModule module;

  public final Provider<ConnectionType> connectionTypeProvider;

  /**
   * This provider is stored and passed on without ever being resolved here. Building
   * RetailArtificialTickDataSource is left entirely to the module.
   */
  public final Provider<RetailArtificialTickDataSource> retailArtificialTickDataSourceProvider;

  public TerminalDataSourcesModule_ProvideArtificialTickDataSourceFactory(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailArtificialTickDataSource> retailArtificialTickDataSourceProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailArtificialTickDataSourceProvider = retailArtificialTickDataSourceProvider;
  }

  @Override
  public ArtificialTickDataSource get() {
    // Only the ConnectionType is resolved in this call. The retail dependency goes to the module
    // as a provider.
    return provideArtificialTickDataSource(module, connectionTypeProvider.get(), retailArtificialTickDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideArtificialTickDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailArtificialTickDataSource> retailArtificialTickDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideArtificialTickDataSourceFactory(module, connectionTypeProvider, retailArtificialTickDataSourceProvider);
  }

  public static ArtificialTickDataSource provideArtificialTickDataSource(
      TerminalDataSourcesModule instance, ConnectionType connectionType,
      Provider<RetailArtificialTickDataSource> retailArtificialTickDataSource) {
    // If the module returns null, for example for a ConnectionType it does not handle, the check
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideArtificialTickDataSource(connectionType, retailArtificialTickDataSource));
  }
}
