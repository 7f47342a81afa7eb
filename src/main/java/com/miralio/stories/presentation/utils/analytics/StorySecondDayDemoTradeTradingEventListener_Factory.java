/*
 * Builds StorySecondDayDemoTradeTradingEventListener instances from three providers: a
 * ProfileManager, a StorySecondDayDemoTradeRepository and an AppAnalytics. create() stores the
 * providers in a new factory, and each get() draws one value from every provider and hands them to
 * newInstance(), which calls the listener's constructor. The factory caches nothing, so each get()
 * makes a separate listener.
 */
package com.miralio.stories.presentation.utils.analytics;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository;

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
    "KotlinInternalInJava"
})
public final class StorySecondDayDemoTradeTradingEventListener_Factory implements Factory<StorySecondDayDemoTradeTradingEventListener> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<StorySecondDayDemoTradeRepository> storySecondDayDemoTradeRepositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Providers are kept as given, without null checks; a missing one only shows up as a
  // NullPointerException when get() runs.
  public StorySecondDayDemoTradeTradingEventListener_Factory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<StorySecondDayDemoTradeRepository> storySecondDayDemoTradeRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.storySecondDayDemoTradeRepositoryProvider = storySecondDayDemoTradeRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public StorySecondDayDemoTradeTradingEventListener get() {
    // Arguments are fetched in constructor order: profile manager, then repository, then
    // analytics.
    return newInstance(profileManagerProvider.get(), storySecondDayDemoTradeRepositoryProvider.get(), appAnalyticsProvider.get());
  }

  public static StorySecondDayDemoTradeTradingEventListener_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<StorySecondDayDemoTradeRepository> storySecondDayDemoTradeRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new StorySecondDayDemoTradeTradingEventListener_Factory(profileManagerProvider, storySecondDayDemoTradeRepositoryProvider, appAnalyticsProvider);
  }

  // The parameter named storyRepository receives the StorySecondDayDemoTradeRepository and is
  // passed as the listener's second argument.
  public static StorySecondDayDemoTradeTradingEventListener newInstance(
      ProfileManager profileManager, StorySecondDayDemoTradeRepository storyRepository,
      AppAnalytics appAnalytics) {
    return new StorySecondDayDemoTradeTradingEventListener(profileManager, storyRepository, appAnalytics);
  }
}
