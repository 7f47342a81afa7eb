/*
 * Registers a Dagger subcomponent that injects PdfViewerActivityContainer; it installs no modules
 * of its own, so it sees only its parent's bindings.
 */
package com.miralio.pdfviewer.impl.di;

import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerActivityContainer;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PdfViewerProfileModule_PdfViewerActivityContainer.PdfViewerActivityContainerSubcomponent.class
)
public abstract class PdfViewerProfileModule_PdfViewerActivityContainer {
  @Subcomponent
  public interface PdfViewerActivityContainerSubcomponent extends AndroidInjector<PdfViewerActivityContainer> {
    /**
     * Builds one subcomponent for each container instance that needs injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivityContainer> {
    }
  }
}
