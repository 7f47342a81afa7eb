/*
 * Supplies the IndicatorProvider binding by delegating to TerminalProvidersModule. get fetches a
 * SimpleIndicatorProvider from its provider and passes it, together with the stored module
 * instance, to the static provideIndicatorProvider. That method calls the module and rejects a
 * null result. The same module object is used for every call, so any state it holds applies to all
 * of them.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.terminal.data.indicator.IndicatorProvider;
import com.miralio.android.pa.terminal.data.indicator.SimpleIndicatorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalProvidersModule_ProvideIndicatorProviderFactory implements Factory<IndicatorProvider> {
  public final TerminalProvidersModule module;

  public final Provider<SimpleIndicatorProvider> simpleProvider;

  public TerminalProvidersModule_ProvideIndicatorProviderFactory(
      TerminalProvidersModule module, Provider<SimpleIndicatorProvider> simpleProvider) {
    this.module = module;
    this.simpleProvider = simpleProvider;
  }

  @Override
  public IndicatorProvider get() {
    // The simple provider is resolved first and then handed to the module, which decides what
    // IndicatorProvider to expose.
    return provideIndicatorProvider(module, simpleProvider.get());
  }

  public static TerminalProvidersModule_ProvideIndicatorProviderFactory create(
      TerminalProvidersModule module, Provider<SimpleIndicatorProvider> simpleProvider) {
    return new TerminalProvidersModule_ProvideIndicatorProviderFactory(module, simpleProvider);
  }

  public static IndicatorProvider provideIndicatorProvider(TerminalProvidersModule instance,
      SimpleIndicatorProvider simple) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // value never reaches code that injects an IndicatorProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideIndicatorProvider(simple));
  }
}
