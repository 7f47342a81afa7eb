/*
 * Creates RouterProvider objects, the type PdfViewerRouterImpl is built from, out of a
 * NavigationProvider, its only dependency. Each get() resolves the NavigationProvider and returns
 * a new RouterProvider, since this class keeps no instance.
 */
package com.miralio.pdfviewer.impl.presentation.utils.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    // The NavigationProvider is fetched on every call, so any sharing of it comes from its own
    // binding.
    return newInstance(navigationProvider.get());
  }

  public static RouterProvider_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
