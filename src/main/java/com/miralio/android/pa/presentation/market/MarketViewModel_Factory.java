/*
 * Creates MarketViewModel instances from three context objects. get() reads the news, calendar and
 * analytics contexts from their providers in that order and passes them to newInstance, which
 * calls the constructor with the same argument order. Each get() call builds a new view model and
 * calls every provider again.
 */
package com.miralio.android.pa.presentation.market;

import com.miralio.calendar.presentation.CalendarContext;
import com.miralio.news.presentation.NewsContext;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so no instance is cached in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<AnalyticsContext> analyticsContextProvider;

  public MarketViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<AnalyticsContext> analyticsContextProvider) {
    this.newsContextProvider = newsContextProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.analyticsContextProvider = analyticsContextProvider;
  }

  @Override
  public MarketViewModel get() {
    // Arguments are evaluated left to right. If the calendar provider throws, the news provider
    // has already been called but no view model is built.
    return newInstance(newsContextProvider.get(), calendarContextProvider.get(), analyticsContextProvider.get());
  }

  public static MarketViewModel_Factory create(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<AnalyticsContext> analyticsContextProvider) {
    return new MarketViewModel_Factory(newsContextProvider, calendarContextProvider, analyticsContextProvider);
  }

  // Usable directly when the three contexts are already at hand, without any provider.
  public static MarketViewModel newInstance(NewsContext newsContext,
      CalendarContext calendarContext, AnalyticsContext analyticsContext) {
    return new MarketViewModel(newsContext, calendarContext, analyticsContext);
  }
}
