/*
 * Loads a PDF from its source on the IO dispatcher as soon as the view model is created, then
 * publishes its pages, loader state and download-button state through state flows for the screen
 * to observe. The cached file can later be copied to a destination URI. Both coroutines send
 * failures to a handler that logs the error, shows an alert and restores the button. Copying
 * relies on pdfFileName, which the load sets.
 */
package com.miralio.pdfviewer.impl.presentation.screen.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.pdfviewer.impl.domain.exception.CorruptedPdfFile
import com.miralio.pdfviewer.impl.domain.exception.PdfFileDoesNotExistInUrl
import com.miralio.pdfviewer.impl.domain.exception.PdfViewerUnknownRuntimeException
import com.miralio.pdfviewer.impl.domain.models.PdfFileName
import com.miralio.pdfviewer.impl.domain.models.PdfPage
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCase
import com.miralio.pdfviewer.impl.presentation.screen.models.DownloadButton
import com.miralio.pdfviewer.impl.presentation.screen.models.LoaderState
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories.PdfViewerErrorAlertFactory
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class PdfViewerViewModel @Inject constructor(
    private val source: PdfSource,
    private val preparePdfUseCase: PreparePdfUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val pdfRepository: PdfRepository,
    private val router: PdfViewerRouter,
    private val pdfViewerErrorAlertFactory: PdfViewerErrorAlertFactory,
    private val alertNotification: AlertNotification,
) : BaseViewModel() {

    /**
     * Starts empty and is replaced by the whole page list once loading succeeds; on failure it
     * stays as it was.
     */
    val pdfFileFlow = MutableStateFlow(emptyList<PdfPage>())
    val loaderState = MutableStateFlow<LoaderState>(LoaderState.Shown)
    val downloadButtonState = MutableStateFlow<DownloadButton>(DownloadButton.Shown)
    /**
     * Set from the source URL during the load; copyPdfFileTo reads it to find the cached file, so
     * a copy started before the load reaches that step uses the initial value.
     */
    var pdfFileName = PdfFileName("")

    init {
        downloadFlow()
    }

    private fun downloadFlow() {

        // Runs when any step of the load throws; it hides the loader and resets the button to
        // Shown so the screen does not stay in a loading state.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            logError(throwable)
            val errorDialogModel = pdfViewerErrorAlertFactory.create(throwable)
            alertNotification.showAlert(errorDialogModel)

            loaderState.value = LoaderState.Hidden
            downloadButtonState.value = DownloadButton.Shown
        }

        viewModelScope.launch(dispatchers.io + errorHandler) {
            loaderState.value = LoaderState.Shown
            downloadButtonState.value = DownloadButton.Loading

            // The file is prepared for the URL before the repository is asked for its pages below.
            when (source) {
                is PdfSource.Url -> preparePdfUseCase.execute(source.value)
            }

            // The name is derived from the same URL, so it identifies the file prepared above.
            pdfFileName = PdfFileName.fromUrl((source as PdfSource.Url).value)

            pdfFileFlow.value = pdfRepository.getPages(pdfFileName)

            loaderState.value = LoaderState.Hidden
            downloadButtonState.value = DownloadButton.Shown
        }
    }

    private fun logError(throwable: Throwable) {
        // Known domain exceptions are logged as they are; anything else is first wrapped in
        // PdfViewerUnknownRuntimeException.
        when (throwable) {
            is CorruptedPdfFile -> logger.error(throwable)
            is PdfFileDoesNotExistInUrl -> logger.error(throwable)
            else -> logger.error(PdfViewerUnknownRuntimeException(throwable))
        }
    }

    /**
     * The uri is the copy destination and goes straight to the repository; only the button state
     * changes here, not the loader.
     */
    fun copyPdfFileTo(uri: String) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            logError(throwable)
            val errorDialogModel = pdfViewerErrorAlertFactory.create(throwable)
            alertNotification.showAlert(errorDialogModel)
            downloadButtonState.value = DownloadButton.Shown
        }
        viewModelScope.launch(dispatchers.io + errorHandler) {
            downloadButtonState.value = DownloadButton.Loading
            val file = pdfRepository.getPdfFileFromCache(pdfFileName)
            pdfRepository.copy(file, uri)
            downloadButtonState.value = DownloadButton.Shown
        }
    }

    fun onBackButtonClicked() {
        router.closeFeature()
    }
}
