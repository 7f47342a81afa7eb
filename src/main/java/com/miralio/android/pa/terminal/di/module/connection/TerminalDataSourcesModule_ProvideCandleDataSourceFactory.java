/*
 * Provides CandleDataSource. It resolves the ConnectionType and passes it, together with
 * unresolved providers for the retail and Miss implementations, to TerminalDataSourcesModule.
 * Because the implementation providers stay lazy, this factory constructs neither implementation;
 * the module alone decides which provider it calls. The binding is unscoped and unqualified, so
 * each request runs this chain again.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource;
import com.miralio.terminal.connection.provider.candle.datasource.retail.MissCandleDataSource;
import com.miralio.terminal.connection.provider.candle.datasource.retail.RetailCandleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideCandleDataSourceFactory implements Factory<CandleDataSource> {
  public final TerminalDataSourcesModule module;

  public final Provider<ConnectionType> connectionTypeProvider;

  /**
   * This provider and the Miss provider are stored side by side. Neither is resolved anywhere in
   * this class.
   */
  public final Provider<RetailCandleDataSource> retailCandleDataSourceProvider;

  public final Provider<MissCandleDataSource> missCandleDataSourceProvider;

  public TerminalDataSourcesModule_ProvideCandleDataSourceFactory(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailCandleDataSource> retailCandleDataSourceProvider,
      Provider<MissCandleDataSource> missCandleDataSourceProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailCandleDataSourceProvider = retailCandleDataSourceProvider;
    this.missCandleDataSourceProvider = missCandleDataSourceProvider;
  }

  @Override
  public CandleDataSource get() {
    // The ConnectionType is resolved once per call and passed as a value. Both implementation
    // dependencies are passed as providers, so building an implementation depends on what the
    // module does with them.
    return provideCandleDataSource(module, connectionTypeProvider.get(), retailCandleDataSourceProvider, missCandleDataSourceProvider);
  }

  public static TerminalDataSourcesModule_ProvideCandleDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailCandleDataSource> retailCandleDataSourceProvider,
      Provider<MissCandleDataSource> missCandleDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideCandleDataSourceFactory(module, connectionTypeProvider, retailCandleDataSourceProvider, missCandleDataSourceProvider);
  }

  public static CandleDataSource provideCandleDataSource(TerminalDataSourcesModule instance,
      ConnectionType connectionType,
      Provider<RetailCandleDataSource> retailCandleDataSource,
      Provider<MissCandleDataSource> missCandleDataSource) {
    // The module's choice is checked for null here. A null result surfaces as a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideCandleDataSource(connectionType, retailCandleDataSource, missCandleDataSource));
  }
}
