/*
 * Produces BaseQuotesProvider objects by combining a quote data source with an instrument
 * provider, both fetched from injected providers when get runs. create builds the factory from the
 * two providers. newInstance is the plain constructor path that get hands off to after resolving
 * them.
 */
package com.miralio.terminal.connection.provider.quote;

import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.quote.datasource.QuoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseQuotesProvider_Factory implements Factory<BaseQuotesProvider> {
  public final Provider<QuoteDataSource> quoteDataSourceProvider;

  // This field wraps the InstrumentProvider dependency in a Provider, which is where the doubled
  // suffix in its name comes from.
  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public BaseQuotesProvider_Factory(Provider<QuoteDataSource> quoteDataSourceProvider,
      Provider<InstrumentProvider> instrumentProviderProvider) {
    this.quoteDataSourceProvider = quoteDataSourceProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
  }

  @Override
  public BaseQuotesProvider get() {
    // Dependencies are resolved on every call, so repeated calls return separate
    // BaseQuotesProvider objects even when the dependencies behind them are shared.
    return newInstance(quoteDataSourceProvider.get(), instrumentProviderProvider.get());
  }

  public static BaseQuotesProvider_Factory create(
      Provider<QuoteDataSource> quoteDataSourceProvider,
      Provider<InstrumentProvider> instrumentProviderProvider) {
    return new BaseQuotesProvider_Factory(quoteDataSourceProvider, instrumentProviderProvider);
  }

  public static BaseQuotesProvider newInstance(QuoteDataSource quoteDataSource,
      InstrumentProvider instrumentProvider) {
    return new BaseQuotesProvider(quoteDataSource, instrumentProvider);
  }
}
