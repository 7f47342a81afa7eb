/*
 * Builds the InstrumentProvider from a BaseInstrumentProvider, a SuffixProvider and a
 * FormatRepository through TerminalProvidersModule.provideInstrumentProvider. get() resolves all
 * three on every call, and the static method rejects a null module result. A
 * BaseInstrumentProvider is also what TerminalProvidersModule_GetSuffixProviderFactory takes to
 * build a SuffixProvider.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.features.terminal.api.data.repositories.FormatRepository;
import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.instrument.BaseInstrumentProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TerminalScope is recorded as metadata only; this factory does no caching itself.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideInstrumentProviderFactory implements Factory<InstrumentProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseInstrumentProvider> baseInstrumentProvider;

  public final Provider<SuffixProvider> suffixProvider;

  /**
   * Supplies the format repository that is passed to the module as the third argument.
   */
  public final Provider<FormatRepository> formatRepositoryProvider;

  public TerminalProvidersModule_ProvideInstrumentProviderFactory(TerminalProvidersModule instance,
      Provider<BaseInstrumentProvider> baseInstrumentProvider,
      Provider<SuffixProvider> suffixProvider, Provider<FormatRepository> formatRepositoryProvider) {
    this.module = instance;
    this.baseInstrumentProvider = baseInstrumentProvider;
    this.suffixProvider = suffixProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public InstrumentProvider get() {
    // The three providers are called in the module method's parameter order, so each get() call
    // obtains a fresh set of inputs.
    return provideInstrumentProvider(module, baseInstrumentProvider.get(), suffixProvider.get(), formatRepositoryProvider.get());
  }

  public static TerminalProvidersModule_ProvideInstrumentProviderFactory create(
      TerminalProvidersModule instance, Provider<BaseInstrumentProvider> baseInstrumentProvider,
      Provider<SuffixProvider> suffixProvider,
      Provider<FormatRepository> formatRepositoryProvider) {
    return new TerminalProvidersModule_ProvideInstrumentProviderFactory(instance, baseInstrumentProvider, suffixProvider, formatRepositoryProvider);
  }

  public static InstrumentProvider provideInstrumentProvider(TerminalProvidersModule instance,
      BaseInstrumentProvider baseInstrumentProvider, SuffixProvider suffixProvider,
      FormatRepository formatRepository) {
    // Throws NullPointerException if the module method returns null instead of an
    // InstrumentProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentProvider(baseInstrumentProvider, suffixProvider, formatRepository));
  }
}
