/*
 * Registers a Dagger subcomponent that injects PdfViewerFragmentFlow, installing
 * PdfViewerFlowModule so the flow's bindings exist only inside that subcomponent.
 */
package com.miralio.pdfviewer.impl.di;

import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PdfViewerProfileModule_PdfViewerFragmentFlow.PdfViewerFragmentFlowSubcomponent.class
)
public abstract class PdfViewerProfileModule_PdfViewerFragmentFlow {
  @Subcomponent(
      modules = PdfViewerFlowModule.class
  )
  public interface PdfViewerFragmentFlowSubcomponent extends AndroidInjector<PdfViewerFragmentFlow> {
    /**
     * Given a flow instance, creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerFragmentFlow> {
    }
  }
}
