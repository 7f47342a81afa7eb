/*
 * Supplies LanguageSwitcherRouterImpl objects: get() asks routerProvider for a RouterProvider and
 * passes it through newInstance to the constructor. The empty ScopeMetadata marks the binding
 * unscoped, so each get() builds a new router.
 */
package com.miralio.languageswitcher.impl.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSwitcherRouterImpl_Factory implements Factory<LanguageSwitcherRouterImpl> {
  /**
   * This provider is called once per get(), so whether routers share one RouterProvider depends on
   * how that binding is scoped elsewhere.
   */
  public final Provider<RouterProvider> routerProvider;

  public LanguageSwitcherRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LanguageSwitcherRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static LanguageSwitcherRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new LanguageSwitcherRouterImpl_Factory(routerProvider);
  }

  public static LanguageSwitcherRouterImpl newInstance(RouterProvider routerProvider) {
    return new LanguageSwitcherRouterImpl(routerProvider);
  }
}
