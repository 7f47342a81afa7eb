/*
 * Builds DefaultTPSLCalculation objects from three collaborators: a QuotesProvider, an
 * ATRIndicator and a Market. Each comes from its own Provider field, and get() resolves all three
 * on every call, in the order quotes, indicator, market, before newInstance() constructs a new
 * calculation. Nothing is cached, so two get() calls yield two calculations.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.chart.layers.indicators.ATRIndicator;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultTPSLCalculation_Factory implements Factory<DefaultTPSLCalculation> {
  // Despite its name this field is a Provider wrapping a QuotesProvider; quotesProvider.get()
  // returns the QuotesProvider instance itself.
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<ATRIndicator> atrIndicatorProvider;

  public final Provider<Market> marketProvider;

  public DefaultTPSLCalculation_Factory(Provider<QuotesProvider> quotesProvider,
      Provider<ATRIndicator> atrIndicatorProvider, Provider<Market> marketProvider) {
    this.quotesProvider = quotesProvider;
    this.atrIndicatorProvider = atrIndicatorProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public DefaultTPSLCalculation get() {
    return newInstance(quotesProvider.get(), atrIndicatorProvider.get(), marketProvider.get());
  }

  public static DefaultTPSLCalculation_Factory create(Provider<QuotesProvider> quotesProvider,
      Provider<ATRIndicator> atrIndicatorProvider, Provider<Market> marketProvider) {
    return new DefaultTPSLCalculation_Factory(quotesProvider, atrIndicatorProvider, marketProvider);
  }

  // Argument order must match the DefaultTPSLCalculation constructor; since the three types
  // differ, a mismatch fails to compile rather than swapping values silently.
  public static DefaultTPSLCalculation newInstance(QuotesProvider quotesProvider,
      ATRIndicator atrIndicator, Market market) {
    return new DefaultTPSLCalculation(quotesProvider, atrIndicator, market);
  }
}
