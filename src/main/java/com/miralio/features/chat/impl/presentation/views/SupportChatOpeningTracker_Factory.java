/*
 * Builds a SupportChatOpeningTracker from the app analytics dependency; get() asks the provider
 * for AppAnalytics on every call and passes it to newInstance.
 */
package com.miralio.features.chat.impl.presentation.views;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries singleton scope metadata, yet get() makes a new tracker on every call, so sharing one
 * tracker depends on the component wrapping this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SupportChatOpeningTracker_Factory implements Factory<SupportChatOpeningTracker> {
  public final Provider<AppAnalytics> analyticsProvider;

  public SupportChatOpeningTracker_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SupportChatOpeningTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static SupportChatOpeningTracker_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new SupportChatOpeningTracker_Factory(analyticsProvider);
  }

  public static SupportChatOpeningTracker newInstance(AppAnalytics analytics) {
    return new SupportChatOpeningTracker(analytics);
  }
}
