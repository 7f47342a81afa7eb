/*
 * Supplies the QuotesProvider binding for the terminal scope by handing a BaseQuotesProvider and a
 * SuffixProvider to the module's provideQuotesProvider. The constructor and create only keep the
 * three references. get() resolves both dependencies on each call, then the static helper invokes
 * the module and rejects a null result. The factory holds no instance, so any single-instance
 * behaviour within the scope comes from outside it.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.quote.BaseQuotesProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideQuotesProviderFactory implements Factory<QuotesProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseQuotesProvider> baseQuotesProviderProvider;

  public final Provider<SuffixProvider> suffixProviderProvider;

  public TerminalProvidersModule_ProvideQuotesProviderFactory(TerminalProvidersModule module,
      Provider<BaseQuotesProvider> baseQuotesProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    this.module = module;
    this.baseQuotesProviderProvider = baseQuotesProviderProvider;
    this.suffixProviderProvider = suffixProviderProvider;
  }

  @Override
  public QuotesProvider get() {
    // Arguments are evaluated left to right, so the BaseQuotesProvider provider runs first, then
    // the SuffixProvider provider, and only then the module method.
    return provideQuotesProvider(module, baseQuotesProviderProvider.get(), suffixProviderProvider.get());
  }

  public static TerminalProvidersModule_ProvideQuotesProviderFactory create(
      TerminalProvidersModule module,
      Provider<BaseQuotesProvider> baseQuotesProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    return new TerminalProvidersModule_ProvideQuotesProviderFactory(module, baseQuotesProviderProvider, suffixProviderProvider);
  }

  public static QuotesProvider provideQuotesProvider(TerminalProvidersModule instance,
      BaseQuotesProvider baseQuotesProvider, SuffixProvider suffixProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesProvider(baseQuotesProvider, suffixProvider));
  }
}
