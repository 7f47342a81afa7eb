/*
 * Resolves the ConnectionType by reading the IsTradingEnabled flag from its provider and passing
 * it to TerminalModule.provideConnectionType. Both steps repeat on every get call. TerminalScope
 * is the recorded scope, and reuse of the result within it is left to the component.
 */
package com.miralio.android.pa.terminal.di.module;

import com.miralio.terminal.connection.di.ConnectionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.terminal.connection.annotation.IsTradingEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalModule_ProvideConnectionTypeFactory implements Factory<ConnectionType> {
  public final TerminalModule module;

  public final Provider<Boolean> isTradingEnabledProvider;

  public TerminalModule_ProvideConnectionTypeFactory(TerminalModule module,
      Provider<Boolean> isTradingEnabledProvider) {
    this.module = module;
    this.isTradingEnabledProvider = isTradingEnabledProvider;
  }

  // The Boolean from the provider is unboxed to boolean when passed on, so a null flag would throw
  // a NullPointerException before the module method is reached.
  @Override
  public ConnectionType get() {
    return provideConnectionType(module, isTradingEnabledProvider.get());
  }

  public static TerminalModule_ProvideConnectionTypeFactory create(TerminalModule module,
      Provider<Boolean> isTradingEnabledProvider) {
    return new TerminalModule_ProvideConnectionTypeFactory(module, isTradingEnabledProvider);
  }

  // A null ConnectionType from the module is rejected with a NullPointerException by
  // checkNotNullFromProvides, keeping null out of the graph.
  public static ConnectionType provideConnectionType(TerminalModule instance,
      boolean isTradingEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionType(isTradingEnabled));
  }
}
