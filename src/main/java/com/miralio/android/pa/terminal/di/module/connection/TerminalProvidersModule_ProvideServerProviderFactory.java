/*
 * Supplies the ServerTimeProvider binding for the terminal scope by passing a
 * BaseServerTimeProvider through the module's provideServerProvider. get() resolves the
 * BaseServerTimeProvider on each call and delegates to the static helper, which is public and
 * static so it can be called without a factory instance.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.provider.time.BaseServerTimeProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideServerProviderFactory implements Factory<ServerTimeProvider> {
  public final TerminalProvidersModule module;

  /**
   * This provider is resolved again on every get(); the factory never stores the
   * BaseServerTimeProvider it obtains.
   */
  public final Provider<BaseServerTimeProvider> baseServerTimeProviderProvider;

  public TerminalProvidersModule_ProvideServerProviderFactory(TerminalProvidersModule module,
      Provider<BaseServerTimeProvider> baseServerTimeProviderProvider) {
    this.module = module;
    this.baseServerTimeProviderProvider = baseServerTimeProviderProvider;
  }

  @Override
  public ServerTimeProvider get() {
    return provideServerProvider(module, baseServerTimeProviderProvider.get());
  }

  public static TerminalProvidersModule_ProvideServerProviderFactory create(
      TerminalProvidersModule module,
      Provider<BaseServerTimeProvider> baseServerTimeProviderProvider) {
    return new TerminalProvidersModule_ProvideServerProviderFactory(module, baseServerTimeProviderProvider);
  }

  public static ServerTimeProvider provideServerProvider(TerminalProvidersModule instance,
      BaseServerTimeProvider baseServerTimeProvider) {
    // A null from the module method is turned into a NullPointerException, so a ServerTimeProvider
    // handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerProvider(baseServerTimeProvider));
  }
}
