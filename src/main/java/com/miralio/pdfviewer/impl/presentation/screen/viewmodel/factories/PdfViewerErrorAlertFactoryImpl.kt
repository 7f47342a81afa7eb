/*
 * Maps a failure to an error alert. The two known domain exceptions each get their own message
 * resource from StringsProvider: a PDF missing at the URL, and a corrupted file. Any other
 * throwable falls back to a generic retry-later message. The alert's styling is fixed in one
 * helper, so only the message text varies.
 */
package com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories

import androidx.annotation.StringRes
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.pdfviewer.impl.domain.exception.CorruptedPdfFile
import com.miralio.pdfviewer.impl.domain.exception.PdfFileDoesNotExistInUrl
import com.miralio.pdfviewer.impl.presentation.utils.provider.StringsProvider
import javax.inject.Inject

internal class PdfViewerErrorAlertFactoryImpl @Inject constructor(
    private val stringsProvider: StringsProvider,
): PdfViewerErrorAlertFactory {
    override fun create(throwable: Throwable): AlertNotificationModel {
        // The first matching branch wins. The else branch covers any other throwable, so every
        // input yields an alert and nothing is rethrown.
        return when(throwable) {
            is PdfFileDoesNotExistInUrl -> createErrorAlert(stringsProvider.pdfDoesNotExist)
            is CorruptedPdfFile -> createErrorAlert(stringsProvider.corruptedPdfFile)
            else -> createErrorAlert(stringsProvider.somethingWentWrong)
        }
    }

    /**
     * All alerts here share one style (error status, status icon shown, no close icon); only the
     * message differs.
     */
    private fun createErrorAlert(
        @StringRes message: Int,
    ) = AlertNotificationModel(
        description = AlertNotificationModel.Text.Resource(message),
        statusIconEnabled = true,
        closeIconEnabled = false,
        status = AlertView.Status.Error(),
    )
}
