/*
 * Builds MarketViewModel instances for Dagger. It holds one javax.inject Provider for each
 * constructor dependency. On each get call it pulls a news context, a calendar context and a list
 * analytics context from those providers, in that order, and passes them to the constructor. The
 * static create method only wraps the three providers and resolves nothing, while newInstance
 * skips the providers and takes ready values directly.
 */
package com.miralio.features.tabs.market.impl.presentation.viewmodel;

import com.miralio.features.calendar.api.CalendarContext;
import com.miralio.features.news.api.NewsContext;
import com.miralio.features.signals.api.ListAnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<ListAnalyticsContext> listAnalyticsContextProvider;

  public MarketViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<ListAnalyticsContext> listAnalyticsContextProvider) {
    this.newsContextProvider = newsContextProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.listAnalyticsContextProvider = listAnalyticsContextProvider;
  }

  @Override
  public MarketViewModel get() {
    // Providers are resolved only here, so each get call asks every provider again. Whether that
    // yields fresh or shared dependency objects depends on how those providers are bound.
    return newInstance(newsContextProvider.get(), calendarContextProvider.get(), listAnalyticsContextProvider.get());
  }

  public static MarketViewModel_Factory create(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<ListAnalyticsContext> listAnalyticsContextProvider) {
    return new MarketViewModel_Factory(newsContextProvider, calendarContextProvider, listAnalyticsContextProvider);
  }

  /**
   * Serves callers that already hold the three dependencies. It forwards its arguments unchanged
   * and performs no null checks.
   */
  public static MarketViewModel newInstance(NewsContext newsContext,
      CalendarContext calendarContext, ListAnalyticsContext listAnalyticsContext) {
    return new MarketViewModel(newsContext, calendarContext, listAnalyticsContext);
  }
}
