/*
 * Fills the config and appAnalytics fields of an AdvertisementIDRefreshService that already
 * exists, instead of passing them to its constructor. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The static setters write the field
 * directly and can also be called on their own with a chosen value.
 */
package com.miralio.android.pa.service;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdvertisementIDRefreshService_MembersInjector implements MembersInjector<AdvertisementIDRefreshService> {
  public final Provider<AppConfig> configProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public AdvertisementIDRefreshService_MembersInjector(Provider<AppConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<AdvertisementIDRefreshService> create(
      Provider<AppConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new AdvertisementIDRefreshService_MembersInjector(configProvider, appAnalyticsProvider);
  }

  /**
   * Config is set before appAnalytics, and each call queries the providers again, so two services
   * injected one after the other may receive different objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(AdvertisementIDRefreshService instance) {
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The annotation ties this setter to the config field by its fully qualified name; the field
   * must not be private, because it is assigned directly from this class.
   */
  @InjectedFieldSignature("com.miralio.android.pa.service.AdvertisementIDRefreshService.config")
  public static void injectConfig(AdvertisementIDRefreshService instance, AppConfig config) {
    instance.config = config;
  }

  /**
   * Writes appAnalytics with no null check, so a null argument simply leaves the field null.
   */
  @InjectedFieldSignature("com.miralio.android.pa.service.AdvertisementIDRefreshService.appAnalytics")
  public static void injectAppAnalytics(AdvertisementIDRefreshService instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
