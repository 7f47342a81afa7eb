/*
 * Supplies NotificationSettingsAnalyticsImpl by taking an AppAnalytics from its one provider and
 * passing it to the constructor; each get call constructs a new object, and any reuse is left to a
 * scope around this factory.
 */
package com.miralio.notifications.impl.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSettingsAnalyticsImpl_Factory implements Factory<NotificationSettingsAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public NotificationSettingsAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public NotificationSettingsAnalyticsImpl get() {
    // The provider is read only when get runs, so no AppAnalytics is requested until an analytics
    // object is first needed.
    return newInstance(appAnalyticsProvider.get());
  }

  public static NotificationSettingsAnalyticsImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new NotificationSettingsAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  public static NotificationSettingsAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new NotificationSettingsAnalyticsImpl(appAnalytics);
  }
}
