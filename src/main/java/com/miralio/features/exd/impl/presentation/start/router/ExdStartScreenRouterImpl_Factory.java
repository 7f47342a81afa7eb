/*
 * Builds ExdStartScreenRouterImpl objects for the injection graph from four providers: a Router, a
 * TabContext, an ExdNavigator and a CurrentActivityProvider. The graph calls create once to wrap
 * the providers. Each later get pulls one value from every provider and hands them to newInstance,
 * the single place that calls the router's constructor.
 */
package com.miralio.features.exd.impl.presentation.start.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator;
import com.miralio.navigation.api.Router;
import com.miralio.tabs.api.presentation.contexts.TabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class ExdStartScreenRouterImpl_Factory implements Factory<ExdStartScreenRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<TabContext> tabContextProvider;

  public final Provider<ExdNavigator> exdNavigatorProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public ExdStartScreenRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<TabContext> tabContextProvider, Provider<ExdNavigator> exdNavigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.routerProvider = routerProvider;
    this.tabContextProvider = tabContextProvider;
    this.exdNavigatorProvider = exdNavigatorProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ExdStartScreenRouterImpl get() {
    return newInstance(routerProvider.get(), tabContextProvider.get(), exdNavigatorProvider.get(), currentActivityProvider.get());
  }

  public static ExdStartScreenRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<TabContext> tabContextProvider, Provider<ExdNavigator> exdNavigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ExdStartScreenRouterImpl_Factory(routerProvider, tabContextProvider, exdNavigatorProvider, currentActivityProvider);
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order, with no null
   * checks.
   */
  public static ExdStartScreenRouterImpl newInstance(Router router, TabContext tabContext,
      ExdNavigator exdNavigator, CurrentActivityProvider currentActivityProvider) {
    return new ExdStartScreenRouterImpl(router, tabContext, exdNavigator, currentActivityProvider);
  }
}
