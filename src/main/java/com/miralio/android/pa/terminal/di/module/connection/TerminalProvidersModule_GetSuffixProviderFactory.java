/*
 * Supplies the SuffixProvider by resolving a BaseInstrumentProvider and passing it to
 * TerminalProvidersModule.getSuffixProvider, failing with NullPointerException if the module
 * returns null.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.instrument.BaseInstrumentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TerminalScope is recorded only as metadata. get() keeps no instance and calls the module method
 * on every call.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_GetSuffixProviderFactory implements Factory<SuffixProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseInstrumentProvider> instrumentProvider;

  public TerminalProvidersModule_GetSuffixProviderFactory(TerminalProvidersModule instance,
      Provider<BaseInstrumentProvider> instrumentProvider) {
    this.module = instance;
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public SuffixProvider get() {
    // The instrument provider is resolved at call time, not when the factory is built.
    return getSuffixProvider(module, instrumentProvider.get());
  }

  public static TerminalProvidersModule_GetSuffixProviderFactory create(
      TerminalProvidersModule instance, Provider<BaseInstrumentProvider> instrumentProvider) {
    return new TerminalProvidersModule_GetSuffixProviderFactory(instance, instrumentProvider);
  }

  public static SuffixProvider getSuffixProvider(TerminalProvidersModule instance,
      BaseInstrumentProvider instrumentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.getSuffixProvider(instrumentProvider));
  }
}
