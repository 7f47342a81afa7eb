/*
 * Loads a PDF as soon as the view model is created and reports the outcome through three state
 * flows. One coroutine on the computation dispatcher runs these steps in order: it derives a name
 * from the source, prepares the source, conforms the name, fetches the file and then branches on
 * its validity. A usable file fills pageInfo and pagesState before pdfState turns to Success. On
 * every failure path errorState changes instead and pdfState stays Initial.
 */
package app.coroutine.handler

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.compose3.DispatchingHandler
import app.contracts.ErrorState
import app.contracts.PdfState
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository
import app.database.AppHelpers
import app.bridge.TaggedWrapper
import app.parcel3.Url
import app.flow13.CoroutineDispatchers
import app.interop.MultiRouter
import app.lifecycle5.ProgramDelegate
import alert.notification.AlertNotifier
import errors.SimpleException
import errors.SwitchableThrowable
import errors.WrapperException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pdf2.PdfFileName

class PdfViewerViewModel(
    val source: Url,
    val preparePdfUseCase: MultiRouter,
    val dispatchers: CoroutineDispatchers,
    val pdfRepository: PdfRepository,
    val router: ProgramDelegate,
    val pdfViewerErrorAlertFactory: TaggedWrapper,
    val alertNotification: AlertNotifier,
    val hashFactory: AppHelpers,
    val getPagesUseCase: DispatchingHandler
) : LifecycleDisposables() {

    /**
     * Rendered pages; the list stays empty until a valid, well-formatted file is read.
     */
    val pagesState = MutableStateFlow(emptyList<Bitmap>())

    val pdfState = MutableStateFlow<PdfState>(PdfState.Initial)

    /**
     * Kept apart from pdfState, so observers must watch both flows to tell loading apart from
     * failure.
     */
    val errorState = MutableStateFlow<ErrorState>(ErrorState.None)

    /**
     * Set only on the success branch, before the pages are loaded.
     */
    var pageInfo = PdfFileName("")

    init {
        viewModelScope.launch(
            context = dispatchers.computationDispatcher() + CoroutineExceptionHandler { _, error ->
                // Known errors are logged as they are, anything else is wrapped first
                when (error) {
                    is WrapperException -> {
                        logger.logException(exception = error)
                    }

                    is SimpleException -> {
                        logger.logException(exception = error)
                    }

                    else -> {
                        logger.logException(exception = SwitchableThrowable(error))
                    }
                }
                // Runs after logging for every exception that escapes the coroutine, so the screen
                // ends in an error state.
                errorState.value = ErrorState.Error
            }
        ) {

            val fileName = PdfFileName.from(input = source)

            val pdfInfo = preparePdfUseCase(input = source)

            val pdfFile = pdfInfo.keep(description = Url::class)

            // Reconciles the prepared result's name with the one derived from the raw source; the
            // repository looks the file up under this name.
            val conformedFileName = PdfFileName.conform(input = pdfInfo.proceed(), another = fileName)

            // The repository call is timed and kept outside the try.
            val file = logger.logTime(block = {
                pdfRepository.getPdfFile(fileName = conformedFileName, pdfFile = pdfFile)
            })

            try {
                when {
                    // The branches are tested in order; a file that reports neither isValid nor
                    // isInvalid matches none of them and leaves every state unchanged.
                    file.isValid && file.isFormatValid -> {
                        pageInfo = PdfFileName.from(input = pdfFile)

                        pagesState.value = getPagesUseCase(input = PdfFileName.from(input = pdfFile))

                        pdfState.value = PdfState.Success
                    }

                    // A file that is valid but has the wrong format gets only the generic Error
                    // state.
                    file.isValid && file.isFormatValid.not() -> {
                        logger.logTime(msg = file.error().getOrThrow().message)
                        errorState.value = ErrorState.Error
                    }

                    // An unreadable file gets its own FileFailed state, distinct from Error.
                    file.isInvalid -> {
                        logger.logTime(msg = file.error().exceptionOrNull()?.message, error = file.error())
                        errorState.value = ErrorState.FileFailed
                    }
                }
            } catch (ex: Throwable) {
                throw ex
            }
        }
    }
}
