/*
 * Builds MT4AlertInformationExecutionModeViewModel instances for Dagger from a single analytics
 * provider held in a final field. get() asks the provider for a value and passes it to
 * newInstance, which runs the view model constructor. create wraps a provider in a new factory,
 * and newInstance can be called on its own when an analytics object is already at hand.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MT4AlertInformationExecutionModeViewModel_Factory implements Factory<MT4AlertInformationExecutionModeViewModel> {
  public final Provider<AppAnalytics> analyticsProvider;

  public MT4AlertInformationExecutionModeViewModel_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MT4AlertInformationExecutionModeViewModel get() {
    // Nothing is cached, so every get() builds a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static MT4AlertInformationExecutionModeViewModel_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new MT4AlertInformationExecutionModeViewModel_Factory(analyticsProvider);
  }

  public static MT4AlertInformationExecutionModeViewModel newInstance(AppAnalytics analytics) {
    return new MT4AlertInformationExecutionModeViewModel(analytics);
  }
}
