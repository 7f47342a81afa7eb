/*
 * Contract for turning any throwable into an error alert model for display.
 */
package com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface PdfViewerErrorAlertFactory {
    fun create(throwable: Throwable): AlertNotificationModel
}
