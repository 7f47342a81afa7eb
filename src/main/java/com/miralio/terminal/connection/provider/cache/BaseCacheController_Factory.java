/*
 * Builds BaseCacheController objects for Dagger from an InstrumentDataSource Provider. The
 * ScopeMetadata entry records TerminalScope for the controller, but this factory does no caching
 * of its own. get() resolves the data source and constructs a new controller every time. Any
 * single-instance behaviour per scope has to be supplied outside this class.
 */
package com.miralio.terminal.connection.provider.cache;

import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseCacheController_Factory implements Factory<BaseCacheController> {
  public final Provider<InstrumentDataSource> instrumentDataSourceProvider;

  public BaseCacheController_Factory(
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    this.instrumentDataSourceProvider = instrumentDataSourceProvider;
  }

  @Override
  public BaseCacheController get() {
    return newInstance(instrumentDataSourceProvider.get());
  }

  public static BaseCacheController_Factory create(
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    return new BaseCacheController_Factory(instrumentDataSourceProvider);
  }

  /**
   * Calling newInstance directly bypasses the scope recorded above and always yields a separate
   * controller.
   */
  public static BaseCacheController newInstance(InstrumentDataSource instrumentDataSource) {
    return new BaseCacheController(instrumentDataSource);
  }
}
