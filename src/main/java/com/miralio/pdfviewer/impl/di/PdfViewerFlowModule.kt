/*
 * Dagger module that binds the PDF viewer's interfaces to their implementations and declares a
 * subcomponent for PdfViewerFragment. Each @Binds method only tells Dagger which concrete class to
 * supply when the interface is requested. The implementations must therefore be injectable
 * themselves, as PdfStorageImpl and PdfPagesStorageImpl are through their @Inject constructors.
 * The module is internal, so only code in this module can reference it.
 */
package com.miralio.pdfviewer.impl.di

import com.miralio.pdfviewer.impl.data.repositories.PdfRepositoryImpl
import com.miralio.pdfviewer.impl.data.storages.pdf.file.PdfStorage
import com.miralio.pdfviewer.impl.data.storages.pdf.file.PdfStorageImpl
import com.miralio.pdfviewer.impl.data.storages.pdf.pages.PdfPagesStorage
import com.miralio.pdfviewer.impl.data.storages.pdf.pages.PdfPagesStorageImpl
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCase
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCaseImpl
import com.miralio.pdfviewer.impl.presentation.screen.di.PdfViewerModule
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories.PdfViewerErrorAlertFactory
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories.PdfViewerErrorAlertFactoryImpl
import com.miralio.pdfviewer.impl.presentation.utils.provider.StringsProvider
import com.miralio.pdfviewer.impl.presentation.utils.provider.StringsProviderImpl
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouter
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface PdfViewerFlowModule {
    @Binds
    fun bindPdfViewerRouter(impl: PdfViewerRouterImpl): PdfViewerRouter

    /**
     * PdfStorageImpl needs a Context, which must be supplied by an enclosing component.
     */
    @Binds
    fun bindPdfStorage(impl: PdfStorageImpl): PdfStorage

    @Binds
    fun bindPdfPagesStorage(impl: PdfPagesStorageImpl): PdfPagesStorage

    @Binds
    fun bindPdfRepository(impl: PdfRepositoryImpl): PdfRepository

    @Binds
    fun bindStringsProvider(impl: StringsProviderImpl): StringsProvider

    @Binds
    fun bindPdfViewerErrorAlertFactory(impl: PdfViewerErrorAlertFactoryImpl): PdfViewerErrorAlertFactory

    @Binds
    fun bindGetPdfFileUseCase(impl: PreparePdfUseCaseImpl): PreparePdfUseCase

    /**
     * Generates an Android injector subcomponent for PdfViewerFragment that also installs
     * PdfViewerModule. Because it is declared here, the fragment receives every binding above plus
     * whatever its parent graph provides.
     */
    @ContributesAndroidInjector(
        modules = [
            PdfViewerModule::class,
        ],
    )
    fun bindPdfViewerFragment(): PdfViewerFragment

}
