/*
 * Exposes a BaseAccountProvider as an AccountProvider by passing it to
 * TerminalProvidersModule.provideAccountProvider, which returns the AccountProvider. Each get()
 * resolves the base provider and applies the null check to the result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.account.AccountProvider;
import com.miralio.terminal.connection.provider.account.BaseAccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries TerminalScope as metadata; the factory itself builds a new result on each get().
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideAccountProviderFactory implements Factory<AccountProvider> {
  public final TerminalProvidersModule module;

  public final Provider<BaseAccountProvider> baseAccountProvider;

  public TerminalProvidersModule_ProvideAccountProviderFactory(TerminalProvidersModule instance,
      Provider<BaseAccountProvider> baseAccountProvider) {
    this.module = instance;
    this.baseAccountProvider = baseAccountProvider;
  }

  @Override
  public AccountProvider get() {
    // The base account provider is resolved per call and never cached here.
    return provideAccountProvider(module, baseAccountProvider.get());
  }

  public static TerminalProvidersModule_ProvideAccountProviderFactory create(
      TerminalProvidersModule instance, Provider<BaseAccountProvider> baseAccountProvider) {
    return new TerminalProvidersModule_ProvideAccountProviderFactory(instance, baseAccountProvider);
  }

  public static AccountProvider provideAccountProvider(TerminalProvidersModule instance,
      BaseAccountProvider baseAccountProvider) {
    // Throws NullPointerException if the module returns null instead of an AccountProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountProvider(baseAccountProvider));
  }
}
