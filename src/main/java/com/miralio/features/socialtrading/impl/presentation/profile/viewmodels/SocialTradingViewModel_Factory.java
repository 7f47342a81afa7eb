/*
 * Creates SocialTradingViewModel instances from three providers: a profile router, the feature's
 * analytics and the app config. create wraps the providers into a factory. Each get resolves all
 * three in that order and passes them to newInstance, which calls the constructor with the same
 * argument order.
 */
package com.miralio.features.socialtrading.impl.presentation.profile.viewmodels;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics;
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouter;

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
public final class SocialTradingViewModel_Factory implements Factory<SocialTradingViewModel> {
  // Dependency holders are kept unresolved, so the view model receives whatever each provider
  // returns when get runs, not when the factory is constructed.
  public final Provider<SocialTradingProfileRouter> routerProvider;

  public final Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SocialTradingViewModel_Factory(Provider<SocialTradingProfileRouter> routerProvider,
      Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.socialTradingAnalyticsProvider = socialTradingAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SocialTradingViewModel get() {
    return newInstance(routerProvider.get(), socialTradingAnalyticsProvider.get(), appConfigProvider.get());
  }

  public static SocialTradingViewModel_Factory create(
      Provider<SocialTradingProfileRouter> routerProvider,
      Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SocialTradingViewModel_Factory(routerProvider, socialTradingAnalyticsProvider, appConfigProvider);
  }

  // Path that skips the providers, for callers that already hold the three dependencies. Its
  // parameter order must stay in step with the SocialTradingViewModel constructor.
  public static SocialTradingViewModel newInstance(SocialTradingProfileRouter router,
      SocialTradingAnalytics socialTradingAnalytics, AppConfig appConfig) {
    return new SocialTradingViewModel(router, socialTradingAnalytics, appConfig);
  }
}
