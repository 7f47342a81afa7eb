/*
 * Picks the TerminalComponentInitializer for the current connection. On each get it resolves only
 * the ConnectionType and hands it, together with the retail and miss initializer providers still
 * unresolved, to TerminalModule.provideTerminalComponentInitializer. Passing providers rather than
 * built initializers leaves the module free to construct only the one it chooses, so the unused
 * initializer and its account, base providers and state context are never built by this factory.
 * TerminalScope is the recorded scope.
 */
package com.miralio.android.pa.terminal.di.module;

import com.miralio.android.pa.terminal.di.component.initializer.MissTerminalComponentInitializer;
import com.miralio.android.pa.terminal.di.component.initializer.RetailTerminalComponentInitializer;
import com.miralio.android.pa.terminal.di.component.initializer.TerminalComponentInitializer;
import com.miralio.terminal.connection.di.ConnectionType;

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
public final class TerminalModule_ProvideTerminalComponentInitializerFactory implements Factory<TerminalComponentInitializer> {
  public final TerminalModule module;

  // Resolved on every get; its value is what the module method branches on.
  public final Provider<ConnectionType> connectionTypeProvider;

  // Kept as a Provider and never called here, so building a retail initializer happens only if the
  // module asks for it.
  public final Provider<RetailTerminalComponentInitializer> retailInitializerProvider;

  public final Provider<MissTerminalComponentInitializer> missInitializerProvider;

  public TerminalModule_ProvideTerminalComponentInitializerFactory(TerminalModule module,
      Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailTerminalComponentInitializer> retailInitializerProvider,
      Provider<MissTerminalComponentInitializer> missInitializerProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailInitializerProvider = retailInitializerProvider;
    this.missInitializerProvider = missInitializerProvider;
  }

  @Override
  public TerminalComponentInitializer get() {
    // Only connectionTypeProvider is invoked eagerly; the two initializer providers are passed
    // through as they are.
    return provideTerminalComponentInitializer(module, connectionTypeProvider.get(), retailInitializerProvider, missInitializerProvider);
  }

  public static TerminalModule_ProvideTerminalComponentInitializerFactory create(
      TerminalModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<RetailTerminalComponentInitializer> retailInitializerProvider,
      Provider<MissTerminalComponentInitializer> missInitializerProvider) {
    return new TerminalModule_ProvideTerminalComponentInitializerFactory(module, connectionTypeProvider, retailInitializerProvider, missInitializerProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
  // injection time.
  public static TerminalComponentInitializer provideTerminalComponentInitializer(
      TerminalModule instance, ConnectionType connectionType,
      Provider<RetailTerminalComponentInitializer> retailInitializerProvider,
      Provider<MissTerminalComponentInitializer> missInitializerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalComponentInitializer(connectionType, retailInitializerProvider, missInitializerProvider));
  }
}
