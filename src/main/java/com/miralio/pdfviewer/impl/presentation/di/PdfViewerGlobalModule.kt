/*
 * Binds the public PDF viewer interfaces to their implementations so other features can inject the
 * fragment factory and the navigator. It is attached to the application component, so both
 * bindings are visible app-wide.
 */
package com.miralio.pdfviewer.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.pdfviewer.api.PdfViewerFragmentFactory
import com.miralio.pdfviewer.api.PdfViewerNavigator
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFactoryImpl
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerNavigatorImpl

import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface PdfViewerGlobalModule {

  @Binds fun bindPdfViewerFragmentFactory(impl: PdfViewerFragmentFactoryImpl): PdfViewerFragmentFactory

  @Binds fun bindPdfViewerNavigator(impl: PdfViewerNavigatorImpl): PdfViewerNavigator
}
