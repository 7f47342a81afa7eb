/*
 * Produces the ConnectionProvider binding from a Terminal: get() resolves the Terminal through
 * terminalProvider and hands it, with the stored MarketModule, to the static
 * provideConnectionProvider. The other Market factories shown here each take a
 * Provider<ConnectionProvider>, which is the type this factory returns.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.terminal.connection.provider.ConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketModule_ProvideConnectionProviderFactory implements Factory<ConnectionProvider> {
  public final MarketModule module;

  public final Provider<Terminal> terminalProvider;

  public MarketModule_ProvideConnectionProviderFactory(MarketModule module,
      Provider<Terminal> terminalProvider) {
    this.module = module;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public ConnectionProvider get() {
    // The Terminal is requested on every call, and whether it is the same instance each time
    // depends on terminalProvider, not on this class.
    return provideConnectionProvider(module, terminalProvider.get());
  }

  public static MarketModule_ProvideConnectionProviderFactory create(MarketModule module,
      Provider<Terminal> terminalProvider) {
    return new MarketModule_ProvideConnectionProviderFactory(module, terminalProvider);
  }

  public static ConnectionProvider provideConnectionProvider(MarketModule instance,
      Terminal terminal) {
    // A null result from the module fails here with a NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionProvider(terminal));
  }
}
