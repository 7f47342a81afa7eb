/*
 * Supplies BaseInstrumentProvider objects to Dagger, each built around one InstrumentDataSource.
 * create stores the provider, and get() reads it and hands the value to newInstance, which calls
 * the constructor.
 */
package com.miralio.terminal.connection.provider.instrument;

import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The TerminalScope recorded here is not applied by this class. get() builds a new provider on
 * every call, so keeping one instance per scope is left to whatever wraps this factory.
 */
@QualifierMetadata
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseInstrumentProvider_Factory implements Factory<BaseInstrumentProvider> {
  public final Provider<InstrumentDataSource> instrumentDataSourceProvider;

  public BaseInstrumentProvider_Factory(
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    this.instrumentDataSourceProvider = instrumentDataSourceProvider;
  }

  @Override
  public BaseInstrumentProvider get() {
    return newInstance(instrumentDataSourceProvider.get());
  }

  public static BaseInstrumentProvider_Factory create(
      Provider<InstrumentDataSource> instrumentDataSourceProvider) {
    return new BaseInstrumentProvider_Factory(instrumentDataSourceProvider);
  }

  public static BaseInstrumentProvider newInstance(InstrumentDataSource instrumentDataSource) {
    return new BaseInstrumentProvider(instrumentDataSource);
  }
}
