/*
 * Produces the ArtificialTickProvider by combining a BaseArtificialTickProvider with a
 * SuffixProvider in TerminalProvidersModule.provideArtificialTickProvider. Both inputs are
 * resolved on every get(), and the static method rejects a null module result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider;
import com.miralio.terminal.connection.provider.artificialTick.BaseArtificialTickProvider;
import com.miralio.terminal.connection.provider.helper.SuffixProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TerminalScope is recorded only as metadata; this factory does no caching of its own.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideArtificialTickProviderFactory implements Factory<ArtificialTickProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseArtificialTickProvider> baseArtificialTickProvider;

  /**
   * The candle and instrument factories also request a SuffixProvider, and
   * TerminalProvidersModule_GetSuffixProviderFactory builds one from a BaseInstrumentProvider.
   */
  public final Provider<SuffixProvider> suffixProvider;

  public TerminalProvidersModule_ProvideArtificialTickProviderFactory(
      TerminalProvidersModule instance,
      Provider<BaseArtificialTickProvider> baseArtificialTickProvider,
      Provider<SuffixProvider> suffixProvider) {
    this.module = instance;
    this.baseArtificialTickProvider = baseArtificialTickProvider;
    this.suffixProvider = suffixProvider;
  }

  @Override
  public ArtificialTickProvider get() {
    // The base tick provider is resolved before the suffix provider, matching the module method's
    // parameter order.
    return provideArtificialTickProvider(module, baseArtificialTickProvider.get(), suffixProvider.get());
  }

  public static TerminalProvidersModule_ProvideArtificialTickProviderFactory create(
      TerminalProvidersModule instance,
      Provider<BaseArtificialTickProvider> baseArtificialTickProvider,
      Provider<SuffixProvider> suffixProvider) {
    return new TerminalProvidersModule_ProvideArtificialTickProviderFactory(instance, baseArtificialTickProvider, suffixProvider);
  }

  public static ArtificialTickProvider provideArtificialTickProvider(
      TerminalProvidersModule instance, BaseArtificialTickProvider baseArtificialTickProvider,
      SuffixProvider suffixProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArtificialTickProvider(baseArtificialTickProvider, suffixProvider));
  }
}
