/*
 * Supplies a SupportChatOpeningTracker by taking an AppAnalytics from its provider and passing it
 * to the module's provideSupportChatOpeningTracker method, rejecting a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.chat.impl.presentation.views.SupportChatOpeningTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSupportChatOpeningTrackerFactory implements Factory<SupportChatOpeningTracker> {
  public final ApplicationModule module;

  /**
   * Kept as a provider so analytics is only requested when a tracker is built.
   */
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public ApplicationModule_ProvideSupportChatOpeningTrackerFactory(ApplicationModule module,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.module = module;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public SupportChatOpeningTracker get() {
    // No instance is stored, so each call asks the module again; the singleton scope in the
    // metadata has to be enforced by whatever wraps this factory.
    return provideSupportChatOpeningTracker(module, appAnalyticsProvider.get());
  }

  public static ApplicationModule_ProvideSupportChatOpeningTrackerFactory create(
      ApplicationModule module, Provider<AppAnalytics> appAnalyticsProvider) {
    return new ApplicationModule_ProvideSupportChatOpeningTrackerFactory(module, appAnalyticsProvider);
  }

  public static SupportChatOpeningTracker provideSupportChatOpeningTracker(ApplicationModule instance,
      AppAnalytics appAnalytics) {
    // Null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatOpeningTracker(appAnalytics));
  }
}
