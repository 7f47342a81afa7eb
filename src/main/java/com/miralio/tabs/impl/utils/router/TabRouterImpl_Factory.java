/*
 * Builds TabRouterImpl from a NavigationProvider. That dependency is looked up through its
 * Provider each time get() runs and is passed to the TabRouterImpl constructor via newInstance.
 */
package com.miralio.tabs.impl.utils.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() itself has no cache and creates a new
 * TabRouterImpl per call, so repeated get() calls on this factory return different objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TabRouterImpl_Factory implements Factory<TabRouterImpl> {
  public final Provider<NavigationProvider> navigationProvider;

  public TabRouterImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public TabRouterImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static TabRouterImpl_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new TabRouterImpl_Factory(navigationProvider);
  }

  public static TabRouterImpl newInstance(NavigationProvider navigationProvider) {
    return new TabRouterImpl(navigationProvider);
  }
}
