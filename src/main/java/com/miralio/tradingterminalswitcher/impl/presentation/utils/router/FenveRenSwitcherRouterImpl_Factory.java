/*
 * Supplies FenveRenSwitcherRouterImpl objects to the dependency graph. The graph holds one factory
 * made by create(). Each get() asks the stored Provider for a RouterProvider and hands it to
 * newInstance, which builds a new router.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.utils.router;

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
public final class FenveRenSwitcherRouterImpl_Factory implements Factory<FenveRenSwitcherRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public FenveRenSwitcherRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FenveRenSwitcherRouterImpl get() {
    // The RouterProvider is fetched on every call, not at construction, so whether routers share
    // it depends only on the Provider passed to create().
    return newInstance(routerProvider.get());
  }

  public static FenveRenSwitcherRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new FenveRenSwitcherRouterImpl_Factory(routerProvider);
  }

  public static FenveRenSwitcherRouterImpl newInstance(RouterProvider routerProvider) {
    return new FenveRenSwitcherRouterImpl(routerProvider);
  }
}
