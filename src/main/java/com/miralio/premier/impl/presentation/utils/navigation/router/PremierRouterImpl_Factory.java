/*
 * Builds PremierRouterImpl from three providers: a RouterProvider, the current activity provider
 * and a PDF viewer fragment factory. create stores the providers in a new factory. get() resolves
 * each one and passes the results to newInstance, which calls the router's constructor. No value
 * is cached, so each get() yields a new router built from whatever the providers return at that
 * moment.
 */
package com.miralio.premier.impl.presentation.utils.navigation.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.pdfviewer.api.PdfViewerFragmentFactory;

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
public final class PremierRouterImpl_Factory implements Factory<PremierRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider;

  public PremierRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.pdfViewerFragmentFactoryProvider = pdfViewerFragmentFactoryProvider;
  }

  @Override
  public PremierRouterImpl get() {
    // Providers are asked left to right, first the router, then the current activity, then the PDF
    // factory, and each is asked once per call. The positions must match the PremierRouterImpl
    // constructor.
    return newInstance(routerProvider.get(), currentActivityProvider.get(), pdfViewerFragmentFactoryProvider.get());
  }

  public static PremierRouterImpl_Factory create(Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider) {
    return new PremierRouterImpl_Factory(routerProvider, currentActivityProvider, pdfViewerFragmentFactoryProvider);
  }

  public static PremierRouterImpl newInstance(RouterProvider routerProvider,
      CurrentActivityProvider currentActivityProvider,
      PdfViewerFragmentFactory pdfViewerFragmentFactory) {
    return new PremierRouterImpl(routerProvider, currentActivityProvider, pdfViewerFragmentFactory);
  }
}
