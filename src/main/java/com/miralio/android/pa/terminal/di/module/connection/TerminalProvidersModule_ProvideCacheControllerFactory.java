/*
 * Builds the CacheController from an InstrumentDataSource through
 * TerminalProvidersModule.provideCacheController. The data source is resolved on each get(), and a
 * null result from the module raises NullPointerException.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.cache.CacheController;
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries TerminalScope as metadata; get() itself calls the module on every request.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideCacheControllerFactory implements Factory<CacheController> {
  public final TerminalProvidersModule module;

  public final Provider<InstrumentDataSource> instrumentDataSourceProvider;

  public TerminalProvidersModule_ProvideCacheControllerFactory(TerminalProvidersModule instance,
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    this.module = instance;
    this.instrumentDataSourceProvider = instrumentDataSourceProvider;
  }

  @Override
  public CacheController get() {
    // The instrument data source is obtained at call time, not captured when the factory is
    // constructed.
    return provideCacheController(module, instrumentDataSourceProvider.get());
  }

  public static TerminalProvidersModule_ProvideCacheControllerFactory create(
      TerminalProvidersModule instance,
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    return new TerminalProvidersModule_ProvideCacheControllerFactory(instance, instrumentDataSourceProvider);
  }

  public static CacheController provideCacheController(TerminalProvidersModule instance,
      InstrumentDataSource instrumentDataSource) {
    // The static form applies the same null check when called directly with a module and data
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheController(instrumentDataSource));
  }
}
