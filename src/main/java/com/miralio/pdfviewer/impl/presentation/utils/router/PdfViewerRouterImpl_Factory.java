/*
 * Creates PdfViewerRouterImpl objects around a RouterProvider. create() only stores the provider.
 * Each get() resolves the RouterProvider and constructs a new router.
 */
package com.miralio.pdfviewer.impl.presentation.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerRouterImpl_Factory implements Factory<PdfViewerRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public PdfViewerRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PdfViewerRouterImpl get() {
    // If the RouterProvider binding is unscoped, each router built here also gets its own new
    // RouterProvider.
    return newInstance(routerProvider.get());
  }

  public static PdfViewerRouterImpl_Factory create(Provider<RouterProvider> routerProvider) {
    return new PdfViewerRouterImpl_Factory(routerProvider);
  }

  public static PdfViewerRouterImpl newInstance(RouterProvider routerProvider) {
    return new PdfViewerRouterImpl(routerProvider);
  }
}
