/*
 * Builds TabRouterImpl instances. get() reads a NavigationProvider from the stored provider and
 * passes it to newInstance, which calls the router's constructor.
 */
package com.miralio.android.pa.presentation.main.tabs.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata marks the binding as Singleton, but this class enforces nothing: it builds a
 * new router on every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabRouterImpl_Factory implements Factory<TabRouterImpl> {
  public final Provider<NavigationProvider> navigationProvider;

  public TabRouterImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public TabRouterImpl get() {
    // The provider is queried on each call, so each router receives whatever NavigationProvider
    // the provider returns at that moment.
    return newInstance(navigationProvider.get());
  }

  public static TabRouterImpl_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new TabRouterImpl_Factory(navigationProvider);
  }

  public static TabRouterImpl newInstance(NavigationProvider navigationProvider) {
    return new TabRouterImpl(navigationProvider);
  }
}
