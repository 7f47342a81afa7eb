/*
 * Builds ExdRouterProvider instances from a NavigationProvider resolved at get time. The result
 * feeds ExdRouterImpl_Factory and also the routerProvider field that
 * ExdFlowFragment_MembersInjector sets on the fragment.
 */
package com.miralio.features.exd.impl.presentation.common.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdRouterProvider_Factory implements Factory<ExdRouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public ExdRouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  /**
   * Each call resolves the navigation provider and builds a new ExdRouterProvider. The router impl
   * and the fragment get the same instance only if the component caches this binding.
   */
  @Override
  public ExdRouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  public static ExdRouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new ExdRouterProvider_Factory(navigationProvider);
  }

  public static ExdRouterProvider newInstance(NavigationProvider navigationProvider) {
    return new ExdRouterProvider(navigationProvider);
  }
}
