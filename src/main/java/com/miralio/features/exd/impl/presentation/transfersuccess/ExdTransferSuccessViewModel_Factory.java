/*
 * Builds ExdTransferSuccessViewModel objects from the AppAnalytics that the stored provider
 * returns. create wraps a provider in this factory, and newInstance skips providers entirely for
 * callers that already hold an analytics object.
 */
package com.miralio.features.exd.impl.presentation.transfersuccess;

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
    "KotlinInternalInJava"
})
public final class ExdTransferSuccessViewModel_Factory implements Factory<ExdTransferSuccessViewModel> {
  public final Provider<AppAnalytics> analyticsProvider;

  public ExdTransferSuccessViewModel_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Resolves the analytics provider on every call and constructs a fresh view model each time.
  @Override
  public ExdTransferSuccessViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ExdTransferSuccessViewModel_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new ExdTransferSuccessViewModel_Factory(analyticsProvider);
  }

  public static ExdTransferSuccessViewModel newInstance(AppAnalytics analytics) {
    return new ExdTransferSuccessViewModel(analytics);
  }
}
