/*
 * Supplies a PdfSource to the Dagger graph by passing the current PdfViewerFragment to the
 * module's providePdfSource method. Each get() fetches the fragment and runs the module method
 * again, and this class keeps no result, so any reuse of a PdfSource has to come from whatever
 * wraps this factory.
 */
package com.miralio.pdfviewer.impl.presentation.screen.di;

import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment;
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerModule_Provider_ProvidePdfSourceFactory implements Factory<PdfSource> {
  public final PdfViewerModule.Provider module;

  public final Provider<PdfViewerFragment> fragmentProvider;

  public PdfViewerModule_Provider_ProvidePdfSourceFactory(PdfViewerModule.Provider module,
      Provider<PdfViewerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PdfSource get() {
    // The fragment is fetched when get() is called, not when the factory is built, so the source
    // always comes from the fragment the provider holds at that moment.
    return providePdfSource(module, fragmentProvider.get());
  }

  public static PdfViewerModule_Provider_ProvidePdfSourceFactory create(
      PdfViewerModule.Provider module, Provider<PdfViewerFragment> fragmentProvider) {
    return new PdfViewerModule_Provider_ProvidePdfSourceFactory(module, fragmentProvider);
  }

  public static PdfSource providePdfSource(PdfViewerModule.Provider instance,
      PdfViewerFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // PdfSource fails here instead of reaching the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providePdfSource(fragment));
  }
}
