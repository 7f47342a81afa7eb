/*
 * Fills the injected fields of PdfViewerFragmentFlow: the child fragment injector declared on its
 * base class, a RouterProvider and a PdfViewerRouter. The three providers are stored at
 * construction and queried only in injectMembers, which sets the fields in a fixed order. The
 * static inject methods let other code set a single field directly.
 */
package com.miralio.pdfviewer.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouter;
import com.miralio.pdfviewer.impl.presentation.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfViewerFragmentFlow_MembersInjector implements MembersInjector<PdfViewerFragmentFlow> {
  // Supplies the DispatchingAndroidInjector, which is written through the base class's own
  // injector rather than by this class.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<RouterProvider> routerProviderProvider;

  public final Provider<PdfViewerRouter> pdfViewerRouterProvider;

  public PdfViewerFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<PdfViewerRouter> pdfViewerRouterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.pdfViewerRouterProvider = pdfViewerRouterProvider;
  }

  public static MembersInjector<PdfViewerFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<PdfViewerRouter> pdfViewerRouterProvider) {
    return new PdfViewerFragmentFlow_MembersInjector(dispatchingAndroidInjectorProvider, routerProviderProvider, pdfViewerRouterProvider);
  }

  @Override
  public void injectMembers(PdfViewerFragmentFlow instance) {
    // The base-class field is set first through DaggerViewBindingFragment's injector, then this
    // class's two fields; each provider is asked once per injectMembers call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    injectRouter(instance, pdfViewerRouterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow.routerProvider")
  public static void injectRouterProvider(PdfViewerFragmentFlow instance,
      RouterProvider routerProvider) {
    // Writes the field directly, so routerProvider must stay non-private and reachable from this
    // package, and renaming it also means updating the field signature above.
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow.router")
  public static void injectRouter(PdfViewerFragmentFlow instance, PdfViewerRouter router) {
    // Same direct write as above, so the router field is under the same visibility and naming
    // constraint.
    instance.router = router;
  }
}
