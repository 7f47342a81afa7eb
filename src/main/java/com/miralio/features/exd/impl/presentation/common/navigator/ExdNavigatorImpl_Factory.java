/*
 * Builds ExdNavigatorImpl instances from a Router, an AppAnalytics and an ExdFragmentFactory.
 * These are taken from three providers on each get call and passed to the constructor in that
 * order. The qualifier metadata names the tab router qualifier, so at least one input is requested
 * under that qualifier rather than as a plain binding. Any component that wires this navigator
 * must therefore still provide a binding under that qualifier.
 */
package com.miralio.features.exd.impl.presentation.common.navigator;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class ExdNavigatorImpl_Factory implements Factory<ExdNavigatorImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<ExdFragmentFactory> fragmentFactoryProvider;

  public ExdNavigatorImpl_Factory(Provider<Router> routerProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<ExdFragmentFactory> fragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  /**
   * Each call resolves all three providers and builds a separate navigator.
   */
  @Override
  public ExdNavigatorImpl get() {
    return newInstance(routerProvider.get(), analyticsProvider.get(), fragmentFactoryProvider.get());
  }

  public static ExdNavigatorImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<ExdFragmentFactory> fragmentFactoryProvider) {
    return new ExdNavigatorImpl_Factory(routerProvider, analyticsProvider, fragmentFactoryProvider);
  }

  /**
   * The parameter order matches ExdNavigatorImpl's constructor.
   */
  public static ExdNavigatorImpl newInstance(Router router, AppAnalytics analytics,
      ExdFragmentFactory fragmentFactory) {
    return new ExdNavigatorImpl(router, analytics, fragmentFactory);
  }
}
