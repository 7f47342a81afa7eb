/*
 * Builds InstrumentInfoViewModel instances from four dependencies: NewsContext, CalendarContext,
 * InstrumentContext and AnalyticContext. Each one comes from its own Provider. get() resolves all
 * four and passes them to newInstance, which forwards them to the view model constructor in that
 * order. create is the static way to build this factory.
 */
package com.miralio.terminal.presentation.trade.instrument.info;

import com.miralio.calendar.presentation.CalendarContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.news.presentation.NewsContext;
import com.miralio.signals.presentation.symbol.AnalyticContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class InstrumentInfoViewModel_Factory implements Factory<InstrumentInfoViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<AnalyticContext> analyticContextProvider;

  public InstrumentInfoViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<AnalyticContext> analyticContextProvider) {
    this.newsContextProvider = newsContextProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.analyticContextProvider = analyticContextProvider;
  }

  @Override
  public InstrumentInfoViewModel get() {
    // Queries all four providers and constructs a new view model on every call. The factory holds
    // no instance of its own between calls.
    return newInstance(newsContextProvider.get(), calendarContextProvider.get(), instrumentContextProvider.get(), analyticContextProvider.get());
  }

  public static InstrumentInfoViewModel_Factory create(
      Provider<NewsContext> newsContextProvider, Provider<CalendarContext> calendarContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<AnalyticContext> analyticContextProvider) {
    return new InstrumentInfoViewModel_Factory(newsContextProvider, calendarContextProvider, instrumentContextProvider, analyticContextProvider);
  }

  /**
   * Lets a caller build the view model directly from ready dependencies, bypassing the providers.
   * The four parameters must keep the constructor's order of news, calendar, instrument and
   * analytic context.
   */
  public static InstrumentInfoViewModel newInstance(NewsContext newsContext,
      CalendarContext calendarContext, InstrumentContext instrumentContext,
      AnalyticContext analyticContext) {
    return new InstrumentInfoViewModel(newsContext, calendarContext, instrumentContext, analyticContext);
  }
}
