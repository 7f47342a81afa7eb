/*
 * Declares a Dagger module whose only job is to register a subcomponent that injects
 * PdfViewerFragment, installing PdfViewerModule for that fragment's bindings.
 */
package com.miralio.pdfviewer.impl.di;

import com.miralio.pdfviewer.impl.presentation.screen.di.PdfViewerModule;
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PdfViewerFlowModule_BindPdfViewerFragment.PdfViewerFragmentSubcomponent.class
)
public abstract class PdfViewerFlowModule_BindPdfViewerFragment {
  @Subcomponent(
      modules = PdfViewerModule.class
  )
  public interface PdfViewerFragmentSubcomponent extends AndroidInjector<PdfViewerFragment> {
    /**
     * Takes the fragment instance and builds its subcomponent, which dagger.android then uses to
     * inject that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerFragment> {
    }
  }
}
