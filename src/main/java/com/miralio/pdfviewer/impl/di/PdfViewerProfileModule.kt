/*
 * Declares Android injectors for the PDF viewer's flow fragment and its activity container.
 */
package com.miralio.pdfviewer.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerActivityContainer
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface PdfViewerProfileModule {
    /**
     * This subcomponent installs PdfViewerFlowModule, so those bindings reach only this flow and
     * the components nested in it.
     */
    @ContributesAndroidInjector(
        modules = [
            PdfViewerFlowModule::class,
        ],
    )
    fun pdfViewerFragmentFlow(): PdfViewerFragmentFlow

    /**
     * Installs no extra modules, so the container sees only the parent's bindings.
     */
    @ContributesAndroidInjector
    fun pdfViewerActivityContainer(): PdfViewerActivityContainer
}
