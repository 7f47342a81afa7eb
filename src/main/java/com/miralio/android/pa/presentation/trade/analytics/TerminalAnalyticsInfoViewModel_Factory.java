/*
 * Builds TerminalAnalyticsInfoViewModel instances from four providers. get pulls one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the view
 * model's constructor. create builds the factory from the same four providers; newInstance lets
 * callers build a view model with explicit arguments instead.
 */
package com.miralio.android.pa.presentation.trade.analytics;

import com.miralio.android.pa.terminal.context.AnalyticsInfoContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TerminalAnalyticsInfoViewModel_Factory implements Factory<TerminalAnalyticsInfoViewModel> {
   /**
    * Each provider below is read only inside get, never at construction, so values reflect the
    * bindings at the moment a view model is requested.
    */
   public final Provider<AnalyticsContext> analyticsContextProvider;

   public final Provider<InstrumentContext> instrumentContextProvider;

   public final Provider<AnalyticsInfoContext> analyticsInfoContextProvider;

   public final Provider<QuotesProvider> quotesProvider;

   public TerminalAnalyticsInfoViewModel_Factory(Provider<AnalyticsContext> analyticsContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<AnalyticsInfoContext> analyticsInfoContextProvider,
      Provider<QuotesProvider> quotesProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.analyticsInfoContextProvider = analyticsInfoContextProvider;
    this.quotesProvider = quotesProvider;
  }

  /**
   * Each call constructs a new view model: three calls give three distinct objects, each with
   * freshly fetched arguments. An exception from any provider aborts the call before construction.
   */
  @Override
  public TerminalAnalyticsInfoViewModel get() {
    return newInstance(analyticsContextProvider.get(), instrumentContextProvider.get(), analyticsInfoContextProvider.get(), quotesProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor.
   */
  public static TerminalAnalyticsInfoViewModel_Factory create(
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<AnalyticsInfoContext> analyticsInfoContextProvider,
      Provider<QuotesProvider> quotesProvider) {
    return new TerminalAnalyticsInfoViewModel_Factory(analyticsContextProvider, instrumentContextProvider, analyticsInfoContextProvider, quotesProvider);
  }

  /**
   * The argument order must match the view model constructor exactly.
   */
  public static TerminalAnalyticsInfoViewModel newInstance(AnalyticsContext analyticsContext,
      InstrumentContext instrumentContext, AnalyticsInfoContext analyticsInfoContext,
      QuotesProvider quotesProvider) {
    return new TerminalAnalyticsInfoViewModel(analyticsContext, instrumentContext, analyticsInfoContext, quotesProvider);
  }
}
