/*
 * Supplies the LeverageProvider binding for the terminal scope by combining a DumbLeverageProvider
 * and a SuffixProvider in the module's provideLeverageProvider. get() resolves both dependencies
 * on every call and then delegates to the static helper, which rejects a null result. No instance
 * is cached here, so reuse within the scope depends on the code that wraps this factory.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.terminal.data.leverage.DumbLeverageProvider;
import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideLeverageProviderFactory implements Factory<LeverageProvider> {
  public final TerminalProvidersModule module;

  public final Provider<DumbLeverageProvider> dumbLeverageProviderProvider;

  public final Provider<SuffixProvider> suffixProviderProvider;

  public TerminalProvidersModule_ProvideLeverageProviderFactory(TerminalProvidersModule module,
      Provider<DumbLeverageProvider> dumbLeverageProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    this.module = module;
    this.dumbLeverageProviderProvider = dumbLeverageProviderProvider;
    this.suffixProviderProvider = suffixProviderProvider;
  }

  @Override
  public LeverageProvider get() {
    // Java evaluates arguments left to right, so the DumbLeverageProvider is obtained before the
    // SuffixProvider, and both are obtained before the module method runs.
    return provideLeverageProvider(module, dumbLeverageProviderProvider.get(), suffixProviderProvider.get());
  }

  public static TerminalProvidersModule_ProvideLeverageProviderFactory create(
      TerminalProvidersModule module,
      Provider<DumbLeverageProvider> dumbLeverageProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    return new TerminalProvidersModule_ProvideLeverageProviderFactory(module, dumbLeverageProviderProvider, suffixProviderProvider);
  }

  public static LeverageProvider provideLeverageProvider(TerminalProvidersModule instance,
      DumbLeverageProvider dumbLeverageProvider, SuffixProvider suffixProvider) {
    // A null from the module method ends in a NullPointerException rather than a null
    // LeverageProvider being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLeverageProvider(dumbLeverageProvider, suffixProvider));
  }
}
