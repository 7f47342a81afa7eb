/*
 * Builds InstrumentInfoViewModel objects for Dagger from four Providers, of NewsContext,
 * CalendarContext, InstrumentContext and SymbolAnalyticsContext. The constructor and create() only
 * store the Providers, nothing is fetched then. Each get() pulls one value from every Provider and
 * hands all four to newInstance, which calls the view model constructor; the factory keeps no view
 * model, so every get() returns a new one.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels;

import com.miralio.features.calendar.api.CalendarContext;
import com.miralio.features.news.api.NewsContext;
import com.miralio.features.signals.api.SymbolAnalyticsContext;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoViewModel_Factory implements Factory<InstrumentInfoViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<SymbolAnalyticsContext> symbolAnalyticsContextProvider;

  /**
   * Each Provider has a distinct type argument, so passing two of them in swapped positions does
   * not compile.
   */
  public InstrumentInfoViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<SymbolAnalyticsContext> symbolAnalyticsContextProvider) {
    this.newsContextProvider = newsContextProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.symbolAnalyticsContextProvider = symbolAnalyticsContextProvider;
  }

  @Override
  public InstrumentInfoViewModel get() {
    // Arguments are evaluated left to right, so the Providers are asked in the order news,
    // calendar, instrument, analytics; a null Provider surfaces here as a NullPointerException.
    return newInstance(newsContextProvider.get(), calendarContextProvider.get(), instrumentContextProvider.get(), symbolAnalyticsContextProvider.get());
  }

  public static InstrumentInfoViewModel_Factory create(
      Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<SymbolAnalyticsContext> symbolAnalyticsContextProvider) {
    return new InstrumentInfoViewModel_Factory(newsContextProvider, calendarContextProvider, instrumentContextProvider, symbolAnalyticsContextProvider);
  }

  /**
   * Usable without any Provider when the four values are already at hand; the argument order must
   * stay aligned with the view model constructor.
   */
  public static InstrumentInfoViewModel newInstance(NewsContext newsContext,
      CalendarContext calendarContext, InstrumentContext instrumentContext,
      SymbolAnalyticsContext symbolAnalyticsContext) {
    return new InstrumentInfoViewModel(newsContext, calendarContext, instrumentContext, symbolAnalyticsContext);
  }
}
