/*
 * Binds CachedCandleDataSource to whatever TerminalDataSourcesModule.provideCachedCandleDataSource
 * returns for a DbCachedCandleDataSource. Unlike the factories that choose by ConnectionType, it
 * has a single dependency and resolves it up front on every get() call.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource;
import com.miralio.terminal.connection.provider.candle.datasource.cache.DbCachedCandleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideCachedCandleDataSourceFactory implements Factory<CachedCandleDataSource> {
  public final TerminalDataSourcesModule module;

  public final Provider<DbCachedCandleDataSource> dbCachedCandleDataSourceProvider;

  public TerminalDataSourcesModule_ProvideCachedCandleDataSourceFactory(
      TerminalDataSourcesModule module,
      Provider<DbCachedCandleDataSource> dbCachedCandleDataSourceProvider) {
    this.module = module;
    this.dbCachedCandleDataSourceProvider = dbCachedCandleDataSourceProvider;
  }

  @Override
  public CachedCandleDataSource get() {
    // The DbCachedCandleDataSource is taken from its provider before the module runs, on every
    // call. Whether that gives a new or a shared object depends on how that provider is bound.
    return provideCachedCandleDataSource(module, dbCachedCandleDataSourceProvider.get());
  }

  public static TerminalDataSourcesModule_ProvideCachedCandleDataSourceFactory create(
      TerminalDataSourcesModule module,
      Provider<DbCachedCandleDataSource> dbCachedCandleDataSourceProvider) {
    return new TerminalDataSourcesModule_ProvideCachedCandleDataSourceFactory(module, dbCachedCandleDataSourceProvider);
  }

  public static CachedCandleDataSource provideCachedCandleDataSource(
      TerminalDataSourcesModule instance, DbCachedCandleDataSource dbCachedCandleDataSource) {
    // This rejects a null from the module with a NullPointerException, so injected
    // CachedCandleDataSource values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedCandleDataSource(dbCachedCandleDataSource));
  }
}
