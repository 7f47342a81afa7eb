/*
 * Builds ThemeSwitcherRouterImpl objects for Dagger, giving each one a RouterProvider taken from
 * the stored Provider. get() resolves that Provider on every call and hands the value to
 * newInstance(), which runs the constructor. create() is a static wrapper around the public
 * constructor.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThemeSwitcherRouterImpl_Factory implements Factory<ThemeSwitcherRouterImpl> {
  public final Provider<RouterProvider> routerProviderProvider;

  public ThemeSwitcherRouterImpl_Factory(Provider<RouterProvider> routerProviderProvider) {
    this.routerProviderProvider = routerProviderProvider;
  }

  @Override
  public ThemeSwitcherRouterImpl get() {
    return newInstance(routerProviderProvider.get());
  }

  public static ThemeSwitcherRouterImpl_Factory create(
      Provider<RouterProvider> routerProviderProvider) {
    return new ThemeSwitcherRouterImpl_Factory(routerProviderProvider);
  }

  // Takes a RouterProvider that is already resolved, so callers can skip the Provider field.
  public static ThemeSwitcherRouterImpl newInstance(RouterProvider routerProvider) {
    return new ThemeSwitcherRouterImpl(routerProvider);
  }
}
