/*
 * Supplies a QuotesProvider by calling MarketModule.provideQuotesProvider with a
 * ConnectionProvider. get() resolves the ConnectionProvider from its Provider and delegates to the
 * static provideQuotesProvider. The static method does the module call and the null check, and it
 * also serves callers that already hold a ConnectionProvider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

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
public final class MarketModule_ProvideQuotesProviderFactory implements Factory<QuotesProvider> {
  public final MarketModule module;

  // Read only when get() runs; the constructor does not resolve it.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideQuotesProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public QuotesProvider get() {
    // Each get() fetches a ConnectionProvider and builds the result again, and this class caches
    // neither.
    return provideQuotesProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideQuotesProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideQuotesProviderFactory(module, connectionProvider);
  }

  public static QuotesProvider provideQuotesProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // A null QuotesProvider from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesProvider(connectionProvider));
  }
}
