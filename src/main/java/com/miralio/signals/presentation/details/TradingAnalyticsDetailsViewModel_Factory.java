/*
 * Builds TradingAnalyticsDetailsViewModel objects from six Providers: an Integer instrument id,
 * InstrumentContext, InstrumentProvider, TradingAnalyticsRepository, QuotesProvider and
 * SignalsCases. get() pulls one value from each Provider in the constructor's parameter order and
 * passes them through newInstance, so each call creates a new view model. create is how a
 * component supplies the Providers, while newInstance takes ready objects directly.
 */
package com.miralio.signals.presentation.details;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.signals.presentation.cases.SignalsCases;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsViewModel_Factory implements Factory<TradingAnalyticsDetailsViewModel> {
  /**
   * The id arrives as a boxed Integer but newInstance takes an int, so get() unboxes it. A null
   * from this Provider would throw NullPointerException at that point.
   */
  public final Provider<Integer> instrumentIdProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public final Provider<TradingAnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<SignalsCases> signalsCasesProvider;

  public TradingAnalyticsDetailsViewModel_Factory(Provider<Integer> instrumentIdProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<TradingAnalyticsRepository> analyticsRepositoryProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<SignalsCases> signalsCasesProvider) {
    // Only stores the Providers; no dependency is requested until get() runs.
    this.instrumentIdProvider = instrumentIdProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.signalsCasesProvider = signalsCasesProvider;
  }

  @Override
  public TradingAnalyticsDetailsViewModel get() {
    // All six Providers are re-read on every call. For example, if instrumentIdProvider returns
    // 42, this view model gets instrumentId 42, and a later call gets whatever id the Provider
    // returns then.
    return newInstance(instrumentIdProvider.get(), instrumentContextProvider.get(), instrumentProviderProvider.get(), analyticsRepositoryProvider.get(), quotesProviderProvider.get(), signalsCasesProvider.get());
  }

  public static TradingAnalyticsDetailsViewModel_Factory create(
      Provider<Integer> instrumentIdProvider, Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<TradingAnalyticsRepository> analyticsRepositoryProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<SignalsCases> signalsCasesProvider) {
    return new TradingAnalyticsDetailsViewModel_Factory(instrumentIdProvider, instrumentContextProvider, instrumentProviderProvider, analyticsRepositoryProvider, quotesProviderProvider, signalsCasesProvider);
  }

  public static TradingAnalyticsDetailsViewModel newInstance(int instrumentId,
      InstrumentContext instrumentContext, InstrumentProvider instrumentProvider,
      TradingAnalyticsRepository analyticsRepository, QuotesProvider quotesProvider,
      SignalsCases signalsCases) {
    return new TradingAnalyticsDetailsViewModel(instrumentId, instrumentContext, instrumentProvider, analyticsRepository, quotesProvider, signalsCases);
  }
}
