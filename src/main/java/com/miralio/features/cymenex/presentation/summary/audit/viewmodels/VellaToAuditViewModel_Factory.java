/*
 * Supplies VellaToAuditViewModel instances for dependency injection. The constructor or create()
 * stores three providers. get() asks each provider for one value, in the order context, factory,
 * analytics, and passes the results to newInstance, which calls the view model constructor.
 */
package com.miralio.features.cymenex.presentation.summary.audit.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.factories.VellaToAuditFactory;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new VellaToAuditViewModel and nothing here caches it, so any sharing
 * of instances comes from how the providers are bound.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToAuditViewModel_Factory implements Factory<VellaToAuditViewModel> {
  // Asked once per get(); the value it returns becomes the view model's first constructor
  // argument.
  public final Provider<VellaToContext> contextProvider;

  public final Provider<VellaToAuditFactory> factoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public VellaToAuditViewModel_Factory(Provider<VellaToContext> contextProvider,
      Provider<VellaToAuditFactory> factoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VellaToAuditViewModel get() {
    // Providers are called left to right. If one of them throws, the later ones are not asked and
    // no view model is built.
    return newInstance(contextProvider.get(), factoryProvider.get(), analyticsProvider.get());
  }

  // A static alternative to the constructor. It returns a new factory on every call, unlike the
  // shared single instance used by the argument-free factories.
  public static VellaToAuditViewModel_Factory create(
      Provider<VellaToContext> contextProvider,
      Provider<VellaToAuditFactory> factoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new VellaToAuditViewModel_Factory(contextProvider, factoryProvider, analyticsProvider);
  }

  // Lets a caller that already holds all three dependencies build the view model without
  // providers. The argument order matches the constructor call.
  public static VellaToAuditViewModel newInstance(VellaToContext context,
      VellaToAuditFactory factory, AppAnalytics analytics) {
    return new VellaToAuditViewModel(context, factory, analytics);
  }
}
