/*
 * Supplies the OrderProvider binding for the terminal scope from a BaseOrderProvider and a
 * SuffixProvider, which the module's provideOrderProvider combines. get() resolves both
 * dependencies, delegates to the static helper and relies on it to reject a null result. Building
 * the factory through create only stores the providers, so nothing is resolved until the first
 * get(), and each later get() resolves the dependencies and calls the module again.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.order.BaseOrderProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideOrderProviderFactory implements Factory<OrderProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseOrderProvider> baseOrderProviderProvider;

  public final Provider<SuffixProvider> suffixProviderProvider;

  public TerminalProvidersModule_ProvideOrderProviderFactory(TerminalProvidersModule module,
      Provider<BaseOrderProvider> baseOrderProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    this.module = module;
    this.baseOrderProviderProvider = baseOrderProviderProvider;
    this.suffixProviderProvider = suffixProviderProvider;
  }

  @Override
  public OrderProvider get() {
    // The BaseOrderProvider is resolved before the SuffixProvider because Java evaluates arguments
    // left to right.
    return provideOrderProvider(module, baseOrderProviderProvider.get(), suffixProviderProvider.get());
  }

  public static TerminalProvidersModule_ProvideOrderProviderFactory create(
      TerminalProvidersModule module, Provider<BaseOrderProvider> baseOrderProviderProvider,
      Provider<SuffixProvider> suffixProviderProvider) {
    return new TerminalProvidersModule_ProvideOrderProviderFactory(module, baseOrderProviderProvider, suffixProviderProvider);
  }

  public static OrderProvider provideOrderProvider(TerminalProvidersModule instance,
      BaseOrderProvider baseOrderProvider, SuffixProvider suffixProvider) {
    // A null from the module method throws a NullPointerException here, so no null OrderProvider
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProvider(baseOrderProvider, suffixProvider));
  }
}
