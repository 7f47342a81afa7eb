/*
 * Builds a QuoteDataSource for injection from the current ConnectionType and two BaseProvider
 * suppliers, one for retail quotes and one for miss quotes. The component gets the factory from
 * create, and each get() call goes through the static provideQuoteDataSource. That method calls
 * TerminalDataSourcesModule.provideQuoteDataSource and rejects a null result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.quote.datasource.QuoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The two qualifiers in the metadata tell the BaseProvider bindings apart, because both have the
 * same type.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.terminal.connection.di.annotation.RetailQuotes", "com.miralio.terminal.connection.di.annotation.MissQuotes"})
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideQuoteDataSourceFactory implements Factory<QuoteDataSource> {
  // Module instance whose provideQuoteDataSource method builds the result; it is stored without a
  // null check.
  public final TerminalDataSourcesModule module;

  public final Provider<ConnectionType> connectionTypeProvider;

  // Supplies the retail-quotes BaseProvider; it is stored as a Provider and is not resolved at
  // construction.
  public final Provider<BaseProvider> retailQuotesProvider;

  public final Provider<BaseProvider> missQuotesProvider;

  public TerminalDataSourcesModule_ProvideQuoteDataSourceFactory(TerminalDataSourcesModule instance,
      Provider<ConnectionType> connectionTypeProvider,
      Provider<BaseProvider> retailQuotesProvider, Provider<BaseProvider> missQuotesProvider) {
    this.module = instance;
    this.connectionTypeProvider = connectionTypeProvider;
    this.retailQuotesProvider = retailQuotesProvider;
    this.missQuotesProvider = missQuotesProvider;
  }

  @Override
  public QuoteDataSource get() {
    // Only the connection type is resolved here. Both quote suppliers are passed on as Provider
    // objects, so the module can resolve just the one it needs for that connection type, and this
    // call does not build the other.
    return provideQuoteDataSource(module, connectionTypeProvider.get(), retailQuotesProvider, missQuotesProvider);
  }

  public static TerminalDataSourcesModule_ProvideQuoteDataSourceFactory create(
      TerminalDataSourcesModule instance, Provider<ConnectionType> connectionTypeProvider,
      Provider<BaseProvider> retailQuotesProvider, Provider<BaseProvider> missQuotesProvider) {
    return new TerminalDataSourcesModule_ProvideQuoteDataSourceFactory(instance, connectionTypeProvider, retailQuotesProvider, missQuotesProvider);
  }

  public static QuoteDataSource provideQuoteDataSource(TerminalDataSourcesModule instance,
      ConnectionType connectionType, Provider<BaseProvider> retailQuotesProvider,
      Provider<BaseProvider> missQuotesProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller ever receives a null QuoteDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideQuoteDataSource(connectionType, retailQuotesProvider, missQuotesProvider));
  }
}
