/*
 * Assembles ExdStartScreenRouterImpl from a TabRouter, a TabContext, a Navigator and a
 * CurrentActivityProvider. The four providers are captured by create() or the constructor and
 * never reassigned. get() resolves them and forwards the values to newInstance, which builds a new
 * router each time. A change to the router's constructor signature has to be mirrored in the
 * provider fields, both construction paths and the argument order here.
 */
package com.miralio.android.pa.di.feature.exd.presentation;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.main.TabContext;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdStartScreenRouterImpl_Factory implements Factory<ExdStartScreenRouterImpl> {
  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<TabContext> tabContextProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public ExdStartScreenRouterImpl_Factory(Provider<TabRouter> tabRouterProvider,
      Provider<TabContext> tabContextProvider, Provider<Navigator> navigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.tabRouterProvider = tabRouterProvider;
    this.tabContextProvider = tabContextProvider;
    this.navigatorProvider = navigatorProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public ExdStartScreenRouterImpl get() {
    // Providers are resolved left to right: tab router, tab context, navigator, then current
    // activity provider. Every call re-resolves all four, so the router receives whatever the
    // graph returns at that moment.
    return newInstance(tabRouterProvider.get(), tabContextProvider.get(), navigatorProvider.get(), currentActivityProviderProvider.get());
  }

  public static ExdStartScreenRouterImpl_Factory create(Provider<TabRouter> tabRouterProvider,
      Provider<TabContext> tabContextProvider, Provider<Navigator> navigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    return new ExdStartScreenRouterImpl_Factory(tabRouterProvider, tabContextProvider, navigatorProvider, currentActivityProviderProvider);
  }

  public static ExdStartScreenRouterImpl newInstance(TabRouter tabRouter, TabContext tabContext,
      Navigator navigator, CurrentActivityProvider currentActivityProvider) {
    return new ExdStartScreenRouterImpl(tabRouter, tabContext, navigator, currentActivityProvider);
  }
}
