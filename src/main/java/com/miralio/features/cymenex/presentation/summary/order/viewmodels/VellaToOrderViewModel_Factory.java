/*
 * Supplies VellaToOrderViewModel instances to Dagger. On every get() it draws a context, an order
 * factory and an analytics object from three providers and passes them through newInstance to the
 * view model constructor. create and the public constructor are two equivalent ways to bind the
 * providers, and neither keeps a view model.
 */
package com.miralio.features.cymenex.presentation.summary.order.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext;
import com.miralio.features.cymenex.presentation.summary.order.viewmodels.factories.VellaToOrderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToOrderViewModel_Factory implements Factory<VellaToOrderViewModel> {
  public final Provider<VellaToContext> contextProvider;

  public final Provider<VellaToOrderFactory> orderFactoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public VellaToOrderViewModel_Factory(Provider<VellaToContext> contextProvider,
      Provider<VellaToOrderFactory> orderFactoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.orderFactoryProvider = orderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VellaToOrderViewModel get() {
    // Providers are asked left to right, context first. If one throws, no view model is built and
    // the providers after it are never queried.
    return newInstance(contextProvider.get(), orderFactoryProvider.get(), analyticsProvider.get());
  }

  public static VellaToOrderViewModel_Factory create(
      Provider<VellaToContext> contextProvider,
      Provider<VellaToOrderFactory> orderFactoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new VellaToOrderViewModel_Factory(contextProvider, orderFactoryProvider, analyticsProvider);
  }

  /**
   * Argument order must follow the VellaToOrderViewModel constructor, and get() relies on this
   * method.
   */
  public static VellaToOrderViewModel newInstance(VellaToContext context,
      VellaToOrderFactory orderFactory, AppAnalytics analytics) {
    return new VellaToOrderViewModel(context, orderFactory, analytics);
  }
}
