/*
 * Supplies the ConnectionStateContext by calling
 * TerminalProvidersModule.provideConnectionStateContext, which takes no arguments, and rejects a
 * null result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.model.ConnectionStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope metadata is TerminalScope, but get() calls the module anew each time.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideConnectionStateContextFactory implements Factory<ConnectionStateContext> {
  public final TerminalProvidersModule module;

  public TerminalProvidersModule_ProvideConnectionStateContextFactory(
      TerminalProvidersModule instance) {
    this.module = instance;
  }

  @Override
  public ConnectionStateContext get() {
    // No dependencies are resolved; the result depends only on the module instance.
    return provideConnectionStateContext(module);
  }

  public static TerminalProvidersModule_ProvideConnectionStateContextFactory create(
      TerminalProvidersModule instance) {
    return new TerminalProvidersModule_ProvideConnectionStateContextFactory(instance);
  }

  public static ConnectionStateContext provideConnectionStateContext(
      TerminalProvidersModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionStateContext());
  }
}
